/*
 * Robolectric tests start MenuActivity, click its items and check what follows, mostly through the
 * next started Intent that the shadow records, and also through toasts, dialogs and log lines. The
 * wallpaper test swaps WallpaperManager for a shadow that records the resource id it is given. The
 * boot test checks the ad SDKs only by the lines they log.
 */
package com.elrilix.theme.angelads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	/**
	 * Every menu item that must carry the shared typeface; the click tests use the same ids.
	 */
	private static final int[] ITEMS = {R.id.mwallpaper, R.id.mthemes, R.id.msite, R.id.mabout, R.id.mexit};

	private static MenuActivity start() {
		return Robolectric.setupActivity(MenuActivity.class);
	}

	/**
	 * Gives null when the click started no activity, which the last themes case relies on.
	 */
	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startShowsToastAndFontOnEveryItem() {
		MenuActivity menu = start();
		assertEquals("SAMPLE STUDIO - Wallpaper Selector", ShadowToast.getTextOfLatestToast());
		assertNotNull(MenuActivity.tf);
		for (int id : ITEMS)
			assertSame(MenuActivity.tf, ((TextView)menu.findViewById(id)).getTypeface());
	}

	@Test
	public void pressHighlightsItemAndReleaseRestoresIt() {
		TextView item = (TextView)start().findViewById(R.id.mabout);
		int before = item.getCurrentTextColor();
		long now = SystemClock.uptimeMillis();
		// Sent through dispatchTouchEvent so the touch listener set on the item sees the event.
		item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(item.getResources().getColor(R.color.blueish), item.getCurrentTextColor());
		item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(before, item.getCurrentTextColor());
	}

	@Implements(WallpaperManager.class)
	public static class RecordingWallpaperManager {
		/**
		 * Static so the test can read the id after the chooser has called setResource.
		 */
		static int set;

		@Implementation
		protected int setResource(int resid, int which) {
			// Records the id instead of changing a wallpaper.
			set = resid;
			return 1;
		}
	}

	@Test
	@Config(shadows = RecordingWallpaperManager.class)
	public void wallpaperItemSetsTheChosenWallpaper() {
		Intent started = click(start(), R.id.mwallpaper);
		assertEquals(wallpaper.class.getName(), started.getComponent().getClassName());
		wallpaper chooser = Robolectric.buildActivity(wallpaper.class, started).setup().get();
		((Gallery)chooser.findViewById(R.id.gallery)).setSelection(1);
		// Idling the main looper lets the Gallery deliver onItemSelected, which sets mSelected
		// before Set is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		chooser.findViewById(R.id.set).performClick();
		assertEquals(R.drawable.default_wallpaper_2, RecordingWallpaperManager.set);
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void themesOpensStoreElseDesignSiteAndFinishesEitherWay() {
		MenuActivity menu = start();
		Intent store = click(menu, R.id.mthemes);
		assertEquals("com.android.vending", store.getPackage());
		// Comparing the whole flags value requires NEW_TASK to be the only flag set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, store.getFlags());
		assertTrue(menu.isFinishing());

		// No store installed: only a browser answers.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent site = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sample-design.example/"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only the design-site intent resolves, to a made-up browser activity.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(site, browser);
		menu = start();
		Intent fallback = click(menu, R.id.mthemes);
		assertEquals(site.getData(), fallback.getData());
		// No package means the fallback is a plain VIEW intent that any browser may take.
		assertNull(fallback.getPackage());
		assertTrue(menu.isFinishing());

		// Neither store nor browser: the failure is only logged.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeResolveInfosForIntent(site, "browser");
		menu = start();
		// Both starts now fail, so nothing is recorded, yet the menu still finishes.
		assertNull(click(menu, R.id.mthemes));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void siteOpensStudioSite() {
		Intent site = click(start(), R.id.msite);
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals(Uri.parse("http://www.sample-studio.example/"), site.getData());
	}

	@Test
	public void aboutShowsCredit() {
		click(start(), R.id.mabout);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Created by Sample Studio\nhttp://www.sample-studio.example/", shadowOf(dialog).getMessage());
	}

	@Test
	public void exitFinishesMenu() {
		MenuActivity menu = start();
		click(menu, R.id.mexit);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void bootBroadcastSetsUpBothAdSdks() {
		// The app's boot receiver sets up both SDKs. Three Leadbolt lines fit, for example, one
		// AdController built and each load method called once.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowLog.getLogsForTag("Airpush").isEmpty());
		assertEquals(3, ShadowLog.getLogsForTag("Leadbolt").size());
	}
}
