/*
 * Shows a menu of five text entries in a custom font and routes taps on them to actions. onCreate
 * loads the layout, keeps the font in the static tf field, and gives each entry a
 * CustomTouchListener plus this activity as its click listener. onClick switches on the tapped
 * view's id to open the wallpaper activity, search the store app with a browser fallback, open a
 * website, show an about dialog, or close the activity.
 */
package com.elrilix.theme.angelads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class MenuActivity extends Activity implements View.OnClickListener{

public static final String PREFS_NAME = "sampleGameSettings";
/**
 * Static so other classes can reuse the font; it stays null until onCreate has run once.
 */
public static Typeface tf;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    //loading menu.xml layout to activity
	    setContentView(R.layout.menu);
	    
	    
		//loading custom font from the assets folder
		tf = Typeface.createFromAsset(getAssets(), "fonts/futileex.ttf");
		
		//loading layout elements
		//setting custom font to elements, else SysFont will be used
		TextView mwallpaper = (TextView)findViewById(R.id.mwallpaper);
		TextView mthemes= (TextView)findViewById(R.id.mthemes);
		TextView msite = (TextView)findViewById(R.id.msite);
		TextView mabout = (TextView)findViewById(R.id.mabout);
		TextView mexit = (TextView)findViewById(R.id.mexit);
		
		mwallpaper.setTypeface(tf);
		mthemes.setTypeface(tf);
		msite.setTypeface(tf);
		mabout.setTypeface(tf);
		mexit.setTypeface(tf);
		

	
		//setting custom touch listener
		mwallpaper.setOnTouchListener(new CustomTouchListener());
		mthemes.setOnTouchListener(new CustomTouchListener());
		msite.setOnTouchListener(new CustomTouchListener());
		mabout.setOnTouchListener(new CustomTouchListener());
		mexit.setOnTouchListener(new CustomTouchListener());
		
		//setting click listener
		mwallpaper.setOnClickListener(this);
		mthemes.setOnClickListener(this);
		msite.setOnClickListener(this);
		mabout.setOnClickListener(this);
		mexit.setOnClickListener(this);
		
		
		Toast.makeText(this, "SAMPLE STUDIO - Wallpaper Selector", Toast.LENGTH_LONG).show();
		
	}
		
		@Override
		public void onClick(View v){
		// Taps on any view whose id is not listed reach no case and do nothing.
		switch (v.getId()) {
			case R.id.mwallpaper:{
			/*launch wallpaper chooser */
			Intent i = new Intent(MenuActivity.this, wallpaper.class);
			startActivity(i);				
			
			break;
			}
			
		
			case R.id.mthemes:{
				String marketuri = "market://search?q=sample+studio&c=apps";
				Intent marketintent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketuri));
				// Pinning the package lets the intent resolve only to the store app; if it is
				// missing, startActivity throws ActivityNotFoundException and the catch opens the
				// browser instead.
				marketintent.setPackage("com.android.vending");
				marketintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
				    startActivity(marketintent);
				}
				catch(ActivityNotFoundException e) {
					/*if activity not found goes to browser*/
					String link = "http://www.sample-design.example/";
					Uri uri = Uri.parse(link);
					Intent browserintent = new Intent(Intent.ACTION_VIEW, uri);
					browserintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				 try {
					    startActivity(browserintent);
					}
					catch(ActivityNotFoundException err) {
					 err.printStackTrace(); }
				 
					}
				catch (Exception c)
				{c.printStackTrace();}
			finish();
			break;
			}
			
			case R.id.msite:{
				/*launch website URL */
				String siteurl = "http://www.sample-studio.example/";
				Intent mysite = new Intent(Intent.ACTION_VIEW);
    			mysite.setData(Uri.parse(siteurl));
    			// The menu stays open after this launch, unlike the store case.
    			startActivity(mysite);
			break;
			}
			
			
			case R.id.mabout:{
				makeDialog();
			break;
			}
			
			case R.id.mexit:{
			    finish();
			break;			
			}
		
			
		  } 
	    }

	
   private void makeDialog(){
		final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setMessage("Created by Sample Studio\nhttp://www.sample-studio.example/");
		
		// The listener body is empty; AlertDialog buttons dismiss the dialog on their own, so
		// Close just closes it.
		dialog.setNegativeButton("Close",new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialogInterface, int which) {
		    	          }
		});
		dialog.show();
		    	          
		
		}
  
}
