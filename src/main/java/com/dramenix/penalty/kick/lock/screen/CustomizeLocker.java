package com.dramenix.penalty.kick.lock.screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Lets the user pick one of five lock screen themes and stores it under the preference "key";
 * LockScreenAppActivity reads the same key to choose its background.
 */
public class  CustomizeLocker extends Activity{
	

	String theme;
	private RadioGroup rg;

	AlertDialog.Builder alertDialog;
	private RadioButton first_button,second_button,third_button,four_button,five_button;
/* Your ad unit id. */
private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
private InterstitialAd interstitial;
	private AdView adView;
	/*Holds the chosen theme, filled in setUpRadioButtons*/
	Bundle bundle = new Bundle();
    	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.customize_locker);
  SharedPreferences sPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	



/* Create the interstitial.*/interstitial = new InterstitialAd(this);
interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111 ");

/* Create ad request.*/AdRequest adRequest1 = new AdRequest.Builder().build();
/* Begin loading your interstitial.*/interstitial.loadAd(adRequest1);
		
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		LinearLayout layout = findViewById(R.id.mylinear);
		layout.addView(adView);
		


		/*Ad request to load the banner */

		AdRequest adRequest = new AdRequest.Builder().build();
		
		adView.loadAd(adRequest);	
		
		first_button = findViewById(R.id.button1);
		second_button = findViewById(R.id.button2);
		third_button = findViewById(R.id.button3);
		four_button=findViewById(R.id.button4);
		five_button=findViewById(R.id.button5);
		//intialising the radio group for the radio buttons 
		rg = findViewById(R.id.rgroup);
		//to perform the on-click method to save the data and to modify
		setUpRadioButtons();
		
		 // The "null" default and any value not matched below fall through to the else branch, so
		 // the first button (Blue) is pre-selected.
		 theme = sPreferences.getString("key","null");

		/*Set conditions for the pre-selection of the radio button*/
		if (theme.equals("Green")) {

			second_button.setChecked(true);

		}

		else if (theme.equals("Black")) {

			third_button.setChecked(true);

		}

		else if (theme.equals("White")) {

			four_button.setChecked(true);

		}
		
		else if (theme.equals("Red")) {

			five_button.setChecked(true);

		}

		else {

			first_button.setChecked(true);

		}

	
	}



    /*method to save and perform other function while executing the button click */	
	 public void setUpRadioButtons()

	{

		 // Shared by all five buttons; it reads the group's checked id rather than v, so the
		 // tapped view itself is never inspected.
		 View.OnClickListener radio_button_click = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			/*getting the Radio button id*/
				int selectedId = rg.getCheckedRadioButtonId();
			
				final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				
				// The default branch keeps whatever theme already held: the value loaded in
				// onCreate or the last pick.
				switch (selectedId) {

				case R.id.button1:

					theme = "Blue";

					break;

				case R.id.button2:

					theme = "Green";

					break;

				case R.id.button3:

					theme = "Black";

					break;
				
				case R.id.button4:

					theme = "White";

					break;		

				case R.id.button5:

					theme = "Red";

					break;


				default:

					break;

				}

				/*Ask the user to confirm the choice*/
				
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomizeLocker.this);
				alertDialog
						.setMessage("Confirm your action");
				     // Only Confirm persists the choice; Cancel stores nothing, so the saved theme
				     // stays as it was.
				     alertDialog.setPositiveButton("Confirm",  new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {


							bundle.putString("str", theme);
							/*The Shared Preference options for the saving the data 
							 * in the Stored preferences*/
							SharedPreferences.Editor selection = sharedPreferences.edit();
							selection.putString("key", theme);
							// commit writes synchronously, so the new value is stored before
							// MainMenu starts.
							selection.commit();

							Intent i = new Intent(CustomizeLocker.this,MainMenu.class);



							startActivity(i);
							finish();
							// Runs after finish; the interstitial shows only if the load started
							// in onCreate has completed.
							displayInterstitial();
						}
				     });

						alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

								
							}
						});

						alertDialog.show();
						
						Intent i = new Intent(CustomizeLocker.this, LockScreenAppActivity.class);
						i.putExtras(bundle);//putting the bundle value inside the intent aswell 
					

			}	

		};
		
		

		first_button.setOnClickListener(radio_button_click);
		second_button.setOnClickListener(radio_button_click);
		third_button.setOnClickListener(radio_button_click);
		four_button.setOnClickListener(radio_button_click);
		five_button.setOnClickListener(radio_button_click);
	

	}

	
	
	
	/*The back button returns to the main menu */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;

		// Back is consumed here by returning true after opening MainMenu, so the default back
		// handling does not also run.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent i = new Intent(this, MainMenu.class);
			startActivity(i);	
			finish();
			handled = true;
		}
		else
		{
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
