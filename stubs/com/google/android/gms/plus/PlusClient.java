/* Stand-in for the Google+ sign-in client; no Google service is reached here. */
package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;

public class PlusClient {

	private final GooglePlayServicesClient.OnConnectionFailedListener failedListener;

	PlusClient(GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
		this.failedListener = failedListener;
	}

	/** No Google service is here, so every connection fails with nothing to resolve it. */
	public void connect() {
		failedListener.onConnectionFailed(new ConnectionResult(null));
	}

	public void disconnect() {
	}

	/** No account is ever signed in here. */
	public String getAccountName() {
		return null;
	}

	public static class Builder {

		private final GooglePlayServicesClient.OnConnectionFailedListener failedListener;

		public Builder(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
				GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
			this.failedListener = failedListener;
		}

		public Builder clearScopes() {
			return this;
		}

		public PlusClient build() {
			return new PlusClient(failedListener);
		}
	}
}
