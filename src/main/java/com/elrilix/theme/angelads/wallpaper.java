/*
 * Builds two drawable-id lists from the wallpaperlist string array, feeds the thumbnail list to a
 * Gallery and previews the full image for whichever position the Gallery reports as selected. The
 * Set button gives that image to WallpaperManager and closes the activity. mSelected is the only
 * state linking the Gallery's selection to the button.
 */
package com.elrilix.theme.angelads;

import java.io.IOException;
import java.util.ArrayList;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Shows the wallpapers named in wallpaperlist as thumbnails and sets the selected one.
 */
public class wallpaper extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener{

	/**
	 * Entry i of both lists comes from the same array name, so one Gallery position indexes both.
	 */
	private final ArrayList<Integer> mImages = new ArrayList<Integer>();
	private final ArrayList<Integer> mThumbs = new ArrayList<Integer>();
	private ImageView mImageView;
	private int mSelected;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper_chooser);

		//each wallpaper drawable has a thumbnail named <name>_thumb
		Resources res = getResources();
		for (String name : res.getStringArray(R.array.wallpaperlist)) {
			// getIdentifier gives 0 when no drawable has that name, and the 0 is still added, so
			// both lists keep the array's length.
			mImages.add(res.getIdentifier(name, "drawable", getPackageName()));
			mThumbs.add(res.getIdentifier(name + "_thumb", "drawable", getPackageName()));
		}

		mImageView = (ImageView)findViewById(R.id.wallpaper);
		Gallery gallery = (Gallery)findViewById(R.id.gallery);
		gallery.setAdapter(new BaseAdapter() {
			public int getCount() { return mThumbs.size(); }
			public Object getItem(int position) { return position; }
			public long getItemId(int position) { return position; }
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses the view the Gallery hands back, inflating a new one only when none is
				// given.
				ImageView thumb = (ImageView)(convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.wallpaper_item, parent, false));
				thumb.setImageResource(mThumbs.get(position));
				return thumb;
			}
		});
		gallery.setOnItemSelectedListener(this);
		findViewById(R.id.set).setOnClickListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Stays 0 until a selection arrives, so Set with no selection event uses the first
		// wallpaper.
		mSelected = position;
		mImageView.setImageResource(mImages.get(position));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onClick(View v) {
		try {
			WallpaperManager.getInstance(this).setResource(mImages.get(mSelected));
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		// Runs even after setResource throws, so the chooser closes whether or not the wallpaper
		// changed.
		finish();
	}
}
