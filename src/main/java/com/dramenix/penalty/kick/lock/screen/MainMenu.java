package com.dramenix.penalty.kick.lock.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import receiver.LockScreenReceiver;

/**
 * The app's start: opens the theme picker and the help page, and arms the lock screen.
 */
public class MainMenu extends Activity {
	/* Registered once per process; MainMenu is created again each time a screen returns to it. */
	static LockScreenReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);

		/* Screen off and on reach only a receiver registered in code */
		if (receiver == null) {
			receiver = new LockScreenReceiver();
			IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_SCREEN_ON);
			getApplicationContext().registerReceiver(receiver, filter);
		}

		findViewById(R.id.customize).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				open(CustomizeLocker.class);
			}
		});
		findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				open(HelpScreen.class);
			}
		});
	}

	/* Leaves the menu the way the other screens leave themselves: start, then finish */
	private void open(Class<?> screen) {
		startActivity(new Intent(this, screen));
		finish();
	}
}
