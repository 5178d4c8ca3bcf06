/*
 * Starts the lock screen activity when the screen turns off or the device finishes booting, and
 * keeps a process-wide static flag of the last reported screen state.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dramenix.penalty.kick.lock.screen.LockScreenAppActivity;

public class LockScreenReceiver extends BroadcastReceiver {
	public static String TAG = "Receiver";
	/**
	 * Starts true, set false on screen-off and true on screen-on; boot leaves it unchanged.
	 */
	public static boolean wasScreenOn = true;
	public static Intent lockScreenIntent;
	public void onReceive(Context context, Intent intent) {
		Log.i(TAG, "onReceive");
		Log.i(TAG, "intent: " + intent.getAction());
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			
			wasScreenOn = false;
			if( lockScreenIntent == null){
				lockScreenIntent = new Intent(context, LockScreenAppActivity.class);
				// A receiver's context is not an activity, so starting an activity from it needs a
				// new task.
				lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(lockScreenIntent);
				// Cleared after launch; while lockScreenIntent is non-null, these branches skip launching.
				lockScreenIntent = null;
			}
			
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			// This branch only records the state; it starts no activity.
			wasScreenOn = true;
			if( lockScreenIntent == null){
				lockScreenIntent = new Intent(context, LockScreenAppActivity.class);
				lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				lockScreenIntent = null;
			}
			
		} else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			// Boot launches the lock screen the same way as screen-off, without touching
			// wasScreenOn.
			if( lockScreenIntent == null){
				lockScreenIntent = new Intent(context, LockScreenAppActivity.class);
				lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(lockScreenIntent);
				lockScreenIntent = null;
			}
		}
	}
}
