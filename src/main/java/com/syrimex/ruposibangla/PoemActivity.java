package com.syrimex.ruposibangla;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.utils.AdUtils;
import com.utils.BanglaHandler;

/**
 * Shows the poem chosen in MainActivity, taking its title and text from MainActivity's static
 * fields. It keeps them in its saved state, which puts them back after the process is killed.
 */
public class PoemActivity extends Activity {
	
	Button titleButton;
	private Typeface fontBN;
	
	TextView poemTextView;
	AdView bannerAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_poem);
		
		poemTextView = findViewById(R.id.poem);
		bannerAdView = findViewById(R.id.adView);
		titleButton = findViewById(R.id.title_bar);
		
		fontBN = Typeface.createFromAsset(getAssets(), "SutonnyMJ.ttf");
		if (savedInstanceState != null) {
			MainActivity.storyName = savedInstanceState.getString("storyName");
			MainActivity.storyDetail = savedInstanceState.getString("storyDetail");
			// This poem has passed the full-screen ad gate already.
			MainActivity.poemDetailvalue = 1;
		}
		
		// Unlike MainActivity, this always uses the bundled font and formatToDisplay, whatever the
		// API level.
		titleButton.setTypeface(fontBN);
		poemTextView.setTypeface(fontBN);
		// Adds 1.5 px on top of double line height.
		poemTextView.setLineSpacing(1.5f, 2.0f);
		poemTextView.setTextSize(22);
		poemTextView.setText(BanglaHandler
				.formatToDisplay(MainActivity.storyDetail));
		titleButton.setText(BanglaHandler
				.formatToDisplay(MainActivity.storyName));
		
		// Only the first poem opened after MainActivity is created shows the full-screen ad. Later
		// poems show just the banner.
		if(MainActivity.poemDetailvalue == 0){
			MainActivity.poemDetailvalue = 1;
			AdUtils.showAd(this);
		}
		AdUtils.showBannerAd(bannerAdView, this);
		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("storyName", MainActivity.storyName);
		outState.putString("storyDetail", MainActivity.storyDetail);
	}

}
