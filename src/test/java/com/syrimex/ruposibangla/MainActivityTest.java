/*
 * Checks both screens under Robolectric: the list and titles, the Bijoy-font text used below API
 * 16, the order of ad calls seen through the "Ads" log tag, and that a poem screen rebuilt from
 * saved state matches the first. openPoem is the shared step that taps a row and builds
 * PoemActivity from the intent the tap started.
 */
package com.syrimex.ruposibangla;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.utils.BanglaHandler;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Fails unless the tap started PoemActivity; the returned screen has been through its full
	 * setup.
	 */
	private PoemActivity openPoem(MainActivity main, int position) {
		shadowOf((ListView) main.findViewById(R.id.listview)).performItemClick(position);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(PoemActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(PoemActivity.class, intent).setup().get();
	}

	@Test
	public void listsPoemsAndOpensTheTappedOne() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("রূপসী বাংলা", ((Button) main.findViewById(R.id.title_bar)).getText().toString());
		assertEquals(40, ((ListView) main.findViewById(R.id.listview)).getAdapter().getCount());

		PoemActivity poem = openPoem(main, 0);
		// The asset is read relative to the working directory, so the test must run from the
		// module root; the view should hold the converted text, not the raw file.
		String text = new String(Files.readAllBytes(Paths.get("src/main/assets/poricced7.txt")), UTF_8);
		assertEquals(BanglaHandler.formatToDisplay(text), ((TextView) poem.findViewById(R.id.poem)).getText().toString());
		assertEquals("Avevi Avwme wd‡i", ((Button) poem.findViewById(R.id.title_bar)).getText().toString());
	}

	@Test
	public void convertsTheHomeScreenBelowApi16() {
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is overwritten by reflection so that the app takes its below-16 path, where the
		// titles are expected in font-encoded form; the finally block restores the real value so
		// later tests see the true level.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
		try {
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			assertEquals("i~cmx evsjv", ((Button) main.findViewById(R.id.title_bar)).getText().toString());
			ListView list = main.findViewById(R.id.listview);
			TextView row = list.getAdapter().getView(0, null, list).findViewById(R.id.story_name);
			assertEquals("Avevi Avwme wd‡i", row.getText().toString());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	public void showsTheFullScreenAdForTheFirstPoemOnly() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		openPoem(main, 0);
		openPoem(main, 1);
		List<String> ads = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			ads.add(item.msg);
		}
		String load = "InterstitialAd.loadAd YOUR_INTERSTITIAL_AD_UNIT_ID";
		String show = "InterstitialAd.show YOUR_INTERSTITIAL_AD_UNIT_ID";
		String banner = "AdView.loadAd";
		// Each load is followed at once by its show, because the listener in AdUtils.showAd calls
		// show from onAdLoaded.
		assertEquals(Arrays.asList(load, show, banner, load, show, banner, banner), ads);
	}

	@Test
	public void keepsThePoemWhenTheProcessIsKilled() {
		PoemActivity before = openPoem(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
		Bundle saved = new Bundle();
		ShadowInstrumentation.getInstrumentation().callActivityOnSaveInstanceState(before, saved);
		// A new process starts with the static fields at their defaults.
		MainActivity.storyName = "";
		MainActivity.storyDetail = "";
		MainActivity.poemDetailvalue = 0;
		// Clearing the log leaves only the ad calls made while rebuilding the screen for the count
		// below.
		ShadowLog.clear();

		// setup(saved) hands the bundle to the new screen, so its title and poem must come from
		// the saved state and intent, since the static fields were reset.
		PoemActivity after = Robolectric.buildActivity(PoemActivity.class, before.getIntent()).setup(saved).get();
		for (int id : new int[] {R.id.title_bar, R.id.poem}) {
			assertEquals(((TextView) before.findViewById(id)).getText().toString(),
					((TextView) after.findViewById(id)).getText().toString());
		}
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
	}
}
