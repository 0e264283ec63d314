/*
 * Stand-in for the Airpush ad SDK, which is not rebuilt here: it shows and fetches nothing and
 * only logs that it was set up.
 */
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {

	public Airpush(Context context, String appId, String apiKey, boolean option1, boolean option2, boolean option3) {
		Log.i("Airpush", "set up for app id " + appId);
	}
}
