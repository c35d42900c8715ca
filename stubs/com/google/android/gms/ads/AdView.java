// Stand-in for Google's ad SDK (not served here): a banner that shows as the plain bar its layout
// draws, and logs each load instead of fetching an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only logs here; the SDK fetches a banner and throws when size or unit id are unset.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "AdView.loadAd");
	}
}
