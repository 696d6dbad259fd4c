/* Stand-in for the Google+ +1 button; the sign-in SDK is not served here. */
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class PlusOneButton extends Button {

	public interface OnPlusOneClickListener {
		void onPlusOneClick(Intent intent);
	}

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("+1");
	}

	/** A click hands the listener an intent that views the url. */
	public void initialize(PlusClient client, final String url, final OnPlusOneClickListener listener) {
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onPlusOneClick(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
	}
}
