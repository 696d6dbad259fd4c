/* Stand-in for the MobileCore ad SDK (offer wall), which is not served here: it shows no ad. */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {

	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { ALL_UNITS }

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS units) {
	}

	/** Shows no wall; a given callback hears at once that the wall was closed, as a user would close it. */
	public static void showOfferWall(Activity activity, CallbackResponse callback) {
		Log.i("MobileCore", "offer wall would show here");
		if (callback != null) {
			callback.onConfirmation(CallbackResponse.TYPE.CLOSED);
		}
	}
}
