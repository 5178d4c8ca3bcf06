/*
 * Opens the help screen under Robolectric and checks that a banner ad is inserted as the first
 * child of its layout, and that Back starts the menu and finishes the help screen.
 */
package com.dramenix.penalty.kick.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {
	@Test
	public void bannerThenBackToMenu() {
		HelpScreen help = Robolectric.buildActivity(HelpScreen.class).setup().get();
		assertTrue(((ViewGroup) help.findViewById(R.id.mylinearlayout)).getChildAt(0) instanceof AdView);
		// Only the key down is sent, so the screen must act on the down and not wait for the up.
		help.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainMenu.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
		assertTrue(help.isFinishing());
	}
}
