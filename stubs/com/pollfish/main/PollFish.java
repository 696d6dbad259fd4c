/* Stand-in for the Pollfish survey SDK, which is not served here: it shows no survey. */
package com.pollfish.main;

import android.app.Activity;
import android.util.Log;

import com.pollfish.constants.Position;

public class PollFish {

	public static void init(Activity activity, String apiKey, Position position, int padding) {
		Log.i("PollFish", "survey would show here");
	}
}
