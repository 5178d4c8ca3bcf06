/*
 * Exercises the lock activity under Robolectric on the AndEngine stubs. Each test starts it the
 * way the receiver does on screen off, then feeds it touches in scene coordinates or key events
 * and checks sprite positions, whether it finishes and what it starts. Touches reach the scene
 * through the stub base activity's plain view and the stub camera, so touch() scales scene points
 * to view pixels. The background test reads a private texture region and compares its size with
 * the asset image's size.
 */
package com.dramenix.penalty.kick.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import receiver.LockScreenReceiver;

@RunWith(RobolectricTestRunner.class)
public class LockScreenAppActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Set by lock(), so that touch() and the asserts act on the activity opened last.
	 */
	private LockScreenAppActivity lock;

	/* Started the way the app starts it: by the receiver on screen off */
	private LockScreenAppActivity lock() {
		new LockScreenReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
		// The receiver starts the activity through the application, so its intent is read from the
		// application and passed to the build.
		Intent started = shadowOf(app).getNextStartedActivity();
		return lock = Robolectric.buildActivity(LockScreenAppActivity.class, started).setup().get();
	}

	/* A touch at a point of the 800x600 scene, sent to the activity */
	private void touch(int action, float x, float y) {
		// The first child of the content frame is the plain touch view that the stub base activity
		// sets as content.
		View surface = ((ViewGroup) lock.findViewById(android.R.id.content)).getChildAt(0);
		int[] at = new int[2];
		surface.getLocationInWindow(at);
		// If the view were 480 pixels wide, scene x 725 would become 725 * 480 / 800 = 435 pixels,
		// and the stub camera would map 435 back to 725.
		lock.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + x * surface.getWidth() / 800, at[1] + y * surface.getHeight() / 600, 0));
	}

	@Test
	public void scoringUnlocks() {
		lock();
		// This is set to a non-null value so that the null check at the end shows the unlock
		// cleared it.
		LockScreenReceiver.lockScreenIntent = new Intent();
		touch(MotionEvent.ACTION_DOWN, 725, 325);
		touch(MotionEvent.ACTION_MOVE, 265, 325);
		assertFalse(lock.isFinishing());
		assertFalse(lock.gpsprite.hasParent());
		touch(MotionEvent.ACTION_UP, 265, 325);
		// After the up, fbsprite is expected at (290, 350) and not at the finger.
		assertEquals(290, lock.fbsprite.getX(), 1);
		assertEquals(350, lock.fbsprite.getY(), 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(lock.isFinishing());
		assertNull(LockScreenReceiver.lockScreenIntent);
	}

	@Test
	public void ballReturnsShortOfGoalOrNearEdge() {
		lock();
		touch(MotionEvent.ACTION_DOWN, 725, 325);
		touch(MotionEvent.ACTION_MOVE, 500, 325);
		// The down at 725 lands 25 into the ball, which starts at x 700, so a drag to 500 puts
		// fbsprite at 500 - 25 = 475.
		assertEquals(475, lock.fbsprite.getX(), 1);
		touch(MotionEvent.ACTION_UP, 500, 325);
		assertEquals(700, lock.fbsprite.getX(), 0);
		assertEquals(300, lock.fbsprite.getY(), 0);

		touch(MotionEvent.ACTION_DOWN, 725, 325);
		// A drag to x 60, and then to y 60, must leave fbsprite at its start of 700, although the
		// drag to 500 did move it.
		touch(MotionEvent.ACTION_MOVE, 60, 325);
		assertEquals(700, lock.fbsprite.getX(), 0);
		touch(MotionEvent.ACTION_MOVE, 265, 60);
		assertEquals(700, lock.fbsprite.getX(), 0);
		assertFalse(lock.isFinishing());
		assertTrue(lock.gpsprite.hasParent());
	}

	@Test
	public void onlyHomeActs() {
		lock();
		lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));
		assertEquals(LockScreenAppActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
		// Both the down and the up are sent, so a handler on either one would show up as a started
		// activity or as finishing.
		for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_CAMERA}) {
			lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
		}
		assertNull(shadowOf(lock).getNextStartedActivity());
		assertFalse(lock.isFinishing());
	}

	/* The placeholders differ in size, so the region's size tells which file was loaded */
	@Test
	public void savedThemePicksBackground() throws Exception {
		// With no saved theme, the bridge image is expected. Saving "Red" before the next lock()
		// must switch it to the offside image.
		assertBackground("gfx/backgroundbridge.png");
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key", "Red").commit();
		assertBackground("gfx/backgroundoffside.png");
	}

	private void assertBackground(String asset) throws Exception {
		lock();
		// The field is private, so reflection reads it. The stub region factory gives the region
		// the size of the asset image it loaded.
		Field field = LockScreenAppActivity.class.getDeclaredField("mBgTexture");
		field.setAccessible(true);
		TextureRegion region = (TextureRegion) field.get(lock);
		// A bounds-only decode fills outWidth and outHeight without decoding any pixels.
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(app.getAssets().open(asset), null, size);
		assertEquals(size.outWidth, region.getWidth(), 0);
		assertEquals(size.outHeight, region.getHeight(), 0);
	}
}
