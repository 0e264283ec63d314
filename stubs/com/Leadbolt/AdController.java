/*
 * Stand-in for the Leadbolt ad SDK, which is not rebuilt here: it shows and fetches nothing and
 * only logs each call.
 */
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {

	private final String appId;

	public AdController(Context context, String appId) {
		this.appId = appId;
		Log.i("Leadbolt", "set up for app id " + appId);
	}

	public void loadNotification() {
		Log.i("Leadbolt", "loadNotification for app id " + appId);
	}

	public void loadIcon() {
		Log.i("Leadbolt", "loadIcon for app id " + appId);
	}
}
