/*
 * Builds MainActivity, inflates each adapter row to read its title, then turns a click on the
 * chosen row into the intent that MainActivity started and builds PoemActivity from it.
 */
package com.syrimex.ruposibangla;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host: prints the home screen and, with -Dpoem=N, taps row N
 * and prints the poem screen that the tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println(((Button) main.findViewById(R.id.title_bar)).getText());
		ListView list = main.findViewById(R.id.listview);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView asks the adapter for a new row, so every row is read even when
			// the list has not laid it out.
			TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.story_name);
			System.out.println((i + 1) + ". " + row.getText());
		}
		String poem = System.getProperty("poem");
		if (poem != null) {
			// The property counts from 1, like the printed numbers, while the click position
			// counts from 0; a non-numeric value throws NumberFormatException.
			shadowOf(list).performItemClick(Integer.parseInt(poem) - 1);
			Intent intent = shadowOf(main).getNextStartedActivity();
			PoemActivity screen = Robolectric.buildActivity(PoemActivity.class, intent).setup().get();
			System.out.println(((Button) screen.findViewById(R.id.title_bar)).getText());
			System.out.println(((TextView) screen.findViewById(R.id.poem)).getText());
		}
	}
}
