/*
 * Swaps a TextView's text color to blueish when a press starts, then puts back the color list
 * saved at that press when the press ends or is cancelled.
 */
package com.elrilix.theme.angelads;

import android.content.res.ColorStateList;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Highlights a menu item in blueish while it is pressed. Returns false so the item's click still runs.
 */
public class CustomTouchListener implements View.OnTouchListener{

	private ColorStateList mColors;

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		TextView item = (TextView)view;
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The whole ColorStateList is saved, not just the current color, so the release
				// restores every state's color; one listener shared by several items keeps only
				// the last press's list.
				mColors = item.getTextColors();
				item.setTextColor(view.getResources().getColor(R.color.blueish));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				item.setTextColor(mColors);
				break;
		}
		return false;
	}
}
