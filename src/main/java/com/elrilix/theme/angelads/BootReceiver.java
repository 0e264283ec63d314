/*
 * Each time a broadcast arrives, this sets up two ad libraries with the receiving context and
 * fixed identifiers: an Airpush instance is constructed, then a Leadbolt controller loads a
 * notification ad followed by an icon ad.
 */
package com.elrilix.theme.angelads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
	 
	new Airpush(	context, 
									"YOUR_AIRPUSH_APP_ID",		// AirPush App Id 
									"YOUR_AIRPUSH_API_KEY", 	// Api Key
									false, 
									true, 
									true); 

	AdController mycontroller = new AdController(context, "YOUR_LEADBOLT_APP_ID"); // Leadbolt app id
	mycontroller.loadNotification();
	mycontroller.loadIcon();
	
	
	
	}

}
