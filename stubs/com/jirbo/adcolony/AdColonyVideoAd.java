/* Stand-in for the AdColony video ad SDK, which is not served here: it plays nothing. */
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd {

	public void show() {
		Log.i("AdColony", "video ad would show here");
	}
}
