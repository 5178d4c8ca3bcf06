package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dramenix.penalty.kick.lock.screen.LockScreenAppActivity;

public class LockScreenReceiver extends BroadcastReceiver {
	public static String TAG = "Receiver";
	public static boolean wasScreenOn = true;
	public static Intent intent11;
	public void onReceive(Context context, Intent intent) {
		Log.i(TAG, "onReceive");
		Log.i(TAG, "intent: " + intent.getAction());
		// Screen off launches the lock screen, so it is already showing when the screen turns back
		// on.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			
			wasScreenOn = false;
			if( intent11 == null){
				intent11 = new Intent(context, LockScreenAppActivity.class);
				// A receiver's context is not an Activity, so starting one from it requires
				// FLAG_ACTIVITY_NEW_TASK.
				intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent11);
				// Cleared after launch; while intent11 is non-null, these branches skip launching.
				intent11 = null;
			}
			
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			wasScreenOn = true;
			if( intent11 == null){
				intent11 = new Intent(context, LockScreenAppActivity.class);
				intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent11 = null;
			}
			
		} else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			if( intent11 == null){
				intent11 = new Intent(context, LockScreenAppActivity.class);
				intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent11);
				intent11 = null;
			}
		}
	}
}
