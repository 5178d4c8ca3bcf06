/*
 * Checks the menu under Robolectric. Its two buttons must each start their screen and finish the
 * menu. The receiver it registers must turn a screen-off broadcast into exactly one start of the
 * lock activity in a new task. Broadcasts go through the application, and the main looper is idled
 * so that receivers run before the next started activity is read.
 */
package com.dramenix.penalty.kick.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/* Each test is a new process; the sandbox keeps statics between tests */
	@Before
	public void newProcess() {
		MainMenu.receiver = null;
	}

	private MainMenu menu() {
		return Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	private Intent broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	private static void assertStartsLockScreen(Intent started) {
		assertEquals(LockScreenAppActivity.class.getName(), started.getComponent().getClassName());
		// The start comes from a receiver, not from an activity, and Android requires
		// FLAG_ACTIVITY_NEW_TASK for such a start.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void buttonsOpenScreens() {
		MainMenu menu = menu();
		menu.findViewById(R.id.customize).performClick();
		assertEquals(CustomizeLocker.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
		menu = menu();
		menu.findViewById(R.id.help).performClick();
		assertEquals(HelpScreen.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void screenOffLocksOncePerScreenOff() {
		// With no menu created yet, no receiver is registered in code, so screen off starts
		// nothing.
		assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
		menu();
		// Creating the menu twice must still register just one receiver. Otherwise the screen off
		// below would start the lock twice, and the final check would find a second start.
		menu();
		assertNull(broadcast(Intent.ACTION_SCREEN_ON));
		assertStartsLockScreen(broadcast(Intent.ACTION_SCREEN_OFF));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void bootLocks() {
		// No menu is created here, so this start does not depend on the receiver that MainMenu
		// registers.
		assertStartsLockScreen(broadcast(Intent.ACTION_BOOT_COMPLETED));
	}
}
