/*
 * Drives the theme screen under Robolectric. Each test opens it fresh, may click a theme radio
 * button and answer the confirmation dialog, then checks the default shared preferences, the next
 * started activity and whether the screen is finishing. A confirmed pick must store the theme name
 * under "key" and return to the menu. A cancelled pick must store nothing, start nothing and leave
 * the screen open. Back must return to the menu.
 */
package com.dramenix.penalty.kick.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomizeLockerTest {
	/**
	 * cancelSavesNothing expects "key" to be absent, which relies on Robolectric giving each test
	 * a fresh application and so empty preferences.
	 */
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	/**
	 * Checks that a click raises the confirmation dialog before pressing one of its buttons, then
	 * idles the main looper so work posted by the click runs before the caller's asserts.
	 */
	private void pick(CustomizeLocker locker, int button, int dialogButton) {
		locker.findViewById(button).performClick();
		assertEquals("Confirm your action", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(dialogButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private CustomizeLocker open() {
		return Robolectric.buildActivity(CustomizeLocker.class).setup().get();
	}

	@Test
	public void confirmSavesPickedTheme() {
		prefs.edit().putString("key", "Green").commit();
		CustomizeLocker locker = open();
		// A "Green" saved before opening must preselect button2, so the screen reads the stored
		// theme when it is created.
		assertTrue(((RadioButton) locker.findViewById(R.id.button2)).isChecked());
		pick(locker, R.id.button5, DialogInterface.BUTTON_POSITIVE);
		// The banner ad is expected to be inserted as the first child of mylinear.
		assertTrue(((ViewGroup) locker.findViewById(R.id.mylinear)).getChildAt(0) instanceof AdView);
		assertEquals("Red", prefs.getString("key", null));
		assertEquals(MainMenu.class.getName(), shadowOf(locker).getNextStartedActivity().getComponent().getClassName());
		assertTrue(locker.isFinishing());
	}

	@Test
	public void cancelSavesNothing() {
		CustomizeLocker locker = open();
		pick(locker, R.id.button3, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(prefs.contains("key"));
		assertNull(shadowOf(locker).getNextStartedActivity());
		assertFalse(locker.isFinishing());
	}

	@Test
	public void backReturnsToMenu() {
		CustomizeLocker locker = open();
		locker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainMenu.class.getName(), shadowOf(locker).getNextStartedActivity().getComponent().getClassName());
		assertTrue(locker.isFinishing());
	}
}
