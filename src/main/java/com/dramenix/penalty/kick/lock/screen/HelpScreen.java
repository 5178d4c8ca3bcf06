/*
 * Shows the help layout with a banner ad added to it in code and an interstitial ad loaded in the
 * background. Pressing back opens MainMenu, finishes this screen and shows the interstitial only
 * if it has finished loading.
 */
package com.dramenix.penalty.kick.lock.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HelpScreen extends Activity {
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private AdView adView;
	private InterstitialAd interstitial;
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.help_xml);
	  		

			adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(AD_UNIT_ID);

			// The banner is created in code rather than in XML, so help_xml must contain a
			// LinearLayout with id mylinearlayout or this call returns null and addView fails.
			LinearLayout layout = findViewById(R.id.mylinearlayout);

			layout.addView(adView);

			/* Create the interstitial. */
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

			/* Create ad request.*/
			AdRequest adRequest1 = new AdRequest.Builder().build();

			/* Begin loading your interstitial.*/
			interstitial.loadAd(adRequest1);


			/*Ad request to load the banner */

			AdRequest adRequest = new AdRequest.Builder().build();

			adView.loadAd(adRequest);	

	    }
	 
	 @Override
		public boolean onKeyDown(int keyCode, KeyEvent event)
		{
			boolean handled = false;

			if(keyCode == KeyEvent.KEYCODE_BACK)
			{
				Intent i = new Intent(this, MainMenu.class);
				startActivity(i);	
				finish();
				// Called after finish, so the ad appears over the newly started MainMenu; if it is
				// not loaded yet, navigation goes on with no ad.
				displayInterstitial();
				handled = true;
			}
			else
			{
				// Keys other than back get the default handling.
				handled = super.onKeyDown(keyCode, event);
			}
			return handled;
		}	
		public void displayInterstitial() 
		{
		  if (interstitial.isLoaded()) { 
		    interstitial.show();
		  }
		}
}
