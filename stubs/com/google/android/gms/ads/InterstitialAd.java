// Stand-in for Google's ad SDK (not served here): a full-screen ad that loads at once, with no
// network, and logs each load and show instead of showing an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "InterstitialAd.loadAd " + adUnitId);
		if (adListener != null) {
			// Called at once on the caller's thread; the SDK loads over the network later and may
			// report failure instead.
			adListener.onAdLoaded();
		}
	}

	public void show() {
		Log.i("Ads", "InterstitialAd.show " + adUnitId);
	}
}
