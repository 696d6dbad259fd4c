/* Stand-in for the MobileCore ad SDK's offer-wall callback; the SDK is not served here. */
package com.ironsource.mobilcore;

public interface CallbackResponse {

	enum TYPE { CLOSED }

	void onConfirmation(TYPE type);
}
