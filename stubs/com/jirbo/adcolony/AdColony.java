/* Stand-in for the AdColony video ad SDK, which is not served here. */
package com.jirbo.adcolony;

import android.app.Activity;

public class AdColony {

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
	}
}
