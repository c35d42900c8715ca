// Stand-in for Google's ad SDK (not served here): told when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * Only onAdLoaded here; the SDK's listener also reports failures and closing.
	 */
	public void onAdLoaded() {
	}
}
