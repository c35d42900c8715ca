package com.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests the app's ads: the full-screen ad for Constants.MY_INTERSTITIAL_UNIT_ID and the banner
 * at the bottom of each screen.
 */
public class AdUtils {

	/** Shows the full-screen ad as soon as it has loaded. */
	public static void showAd(Activity activity) {
		// A new ad object is built on every call, so each call requests and shows its own ad.
		final InterstitialAd interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(Constants.MY_INTERSTITIAL_UNIT_ID);
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				// The ad can only be shown once loading has finished, so showing waits for this
				// callback.
				interstitialAd.show();
			}
		});
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public static void showBannerAd(AdView adView, Activity activity) {
		adView.loadAd(new AdRequest.Builder().build());
	}
}
