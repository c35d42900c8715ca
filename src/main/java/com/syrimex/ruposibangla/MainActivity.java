/*
 * Lists a fixed set of poems and opens the one the user taps. onCreate builds storyList in code,
 * pairing each display title with an asset text file, and binds that list to the list view through
 * StoryAdapter, which reads the same list directly. A tap reads the chosen file into memory and
 * publishes the title and text through the static fields before starting PoemActivity, which reads
 * those fields rather than Intent extras. Constants.isBanglaSupported is set here before any row
 * is drawn, and both the title bar and every row choose how to render their text from it.
 */
package com.syrimex.ruposibangla;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.utils.AdUtils;
import com.utils.BanglaHandler;
import com.utils.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends Activity {

	Button titleButton;
	/**
	 * Loaded once in onCreate and reused for the title bar and for every row on the path that does
	 * not rely on the platform's own Bengali rendering.
	 */
	private Typeface fontBN;	
	ListView storyListview;
	AdView bannerAdView;
	/**
	 * Reused as a scratch reference: each block below assigns a new Story before adding it, so the
	 * list never holds the same object twice.
	 */
	Story aStory;	
	/**
	 * Shared with PoemActivity: 0 means the full-screen ad has not yet been shown for a poem
	 * opened from this screen; PoemActivity sets it to 1 when it shows that ad.
	 */
	public static int poemDetailvalue = 0;
	/**
	 * Title of the tapped poem, written just before PoemActivity starts and read there for its
	 * title bar; PoemActivity also writes it back from its saved state.
	 */
	public static String storyName = "";
	/**
	 * Full text of the tapped poem's asset file, or the empty string if reading failed;
	 * PoemActivity formats and shows it.
	 */
	public static String storyDetail = "";
	
	StoryAdapter aStoryAdapter;
	/**
	 * Backs both StoryAdapter and the click handler; the position passed to onItemClick indexes
	 * straight into it, so the order entries are added is the order shown.
	 */
	ArrayList<Story> storyList;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		bannerAdView = findViewById(R.id.adView);
		// Reset on every creation so that the first poem opened afterwards triggers the
		// full-screen ad in PoemActivity again.
		poemDetailvalue = 0;
		
		titleButton = findViewById(R.id.title_bar);
		fontBN = Typeface.createFromAsset(getAssets(), "SutonnyMJ.ttf");
		// API 16 and above show the Unicode title as it is; older devices get the custom typeface
		// and text passed through BanglaHandler.formatToDisplay. The flag is static, and
		// StoryAdapter.getView reads the same flag for each row.
		Constants.isBanglaSupported = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN);

		if (Constants.isBanglaSupported) {

			titleButton.setText("\u09b0\u09c2\u09aa\u09b8\u09c0 \u09ac\u09be\u0982\u09b2\u09be");
		} else {
			titleButton.setTypeface(fontBN);
			titleButton.setText(BanglaHandler.formatToDisplay("\u09b0\u09c2\u09aa\u09b8\u09c0 \u09ac\u09be\u0982\u09b2\u09be"));
		}
		
		storyListview = findViewById(R.id.listview);
		
		storyList = new ArrayList<Story>();
		
		// Each entry pairs the title shown in the list with the asset file read when it is tapped.
		// Entries appear in the order added, so position 0 opens poricced7.txt and position 1
		// opens poricced1.txt.
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("আবার আসিব ফিরে");
		aStory.setFileName("poricced7.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("অনন্ত জীবন যদি পাই আমি ");
		aStory.setFileName("poricced1.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("অশ্বত্থ বটের পথে");
		aStory.setFileName("poricced2.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("\u0985\u09b6\u09cd\u09ac\u09a4\u09cd\u09a5\u09c7 \u09b8\u09a8\u09cd\u09a7\u09cd\u09af\u09be\u09b0 \u09b9\u09be\u0993\u09df \u09af\u0996\u09a8 \u09b2\u09c7\u0997\u09c7\u099b\u09c7");
		aStory.setFileName("poricced3.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("আকাশে চাঁদের আলো");
		aStory.setFileName("poricced4.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("আকাশে সাতটি তারা যখন উঠেছে ফুটে ");
		aStory.setFileName("poricced5.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("আজ তারা কই সব");
		aStory.setFileName("poricced6.txt");
		storyList.add(aStory);		
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b0\u09c2\u09dd \u0995\u09a5\u09be \u09b6\u09c1\u09a8\u09c7 ");
		aStory.setFileName("poricced8.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("এ-সব কবিতা আমি যখন লিখেছি ");
		aStory.setFileName("poricced9.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("এই জল ভালো লাগে ");
		aStory.setFileName("poricced10.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("\u098f\u0987 \u09a1\u09be\u0999\u09be \u099b\u09c7\u09dc\u09c7 \u09b9\u09be\u09df ");
		aStory.setFileName("poricced11.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("\u098f\u0987 \u09aa\u09c3\u09a5\u09bf\u09ac\u09c0\u09a4\u09c7 \u0986\u09ae\u09bf \u0985\u09ac\u09b8\u09b0 \u09a8\u09bf\u09df\u09c7 \u09b6\u09c1\u09a7\u09c1 \u0986\u09b8\u09bf\u09df\u09be\u099b\u09bf  ");
		aStory.setFileName("poricced12.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("এই পৃথিবীতে এক স্থান আছে ");
		aStory.setFileName("poricced13.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("এই সব ভালো লাগে  ");
		aStory.setFileName("poricced14.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("একদিন এই দেহ ঘাস ");
		aStory.setFileName("poricced15.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("\u098f\u0995\u09a6\u09bf\u09a8 \u0995\u09c1\u09df\u09be\u09b6\u09be\u09b0 \u098f\u0987 \u09ae\u09be\u09a0\u09c7   ");
		aStory.setFileName("poricced16.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("\u098f\u0995\u09a6\u09bf\u09a8 \u099c\u09b2\u09b8\u09bf\u09dc\u09bf \u09a8\u09a6\u09c0\u099f\u09bf\u09b0 \u09aa\u09be\u09b0\u09c7  ");
		aStory.setFileName("poricced17.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("একদিন পৃথিবীর পথে ");
		aStory.setFileName("poricced18.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("একদিন যদি আমি  ");
		aStory.setFileName("poricced19.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("এখানে আকাশ নীল ");
		aStory.setFileName("poricced20.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("এখানে ঘুঘুর ডাকে অপরাহ্নে  ");
		aStory.setFileName("poricced21.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("\u098f\u0996\u09be\u09a8\u09c7 \u09aa\u09cd\u09b0\u09be\u09a3\u09c7\u09b0 \u09b8\u09cd\u09b0\u09cb\u09a4 \u0986\u09b8\u09c7 \u09af\u09be\u09df  ");
		aStory.setFileName("poricced22.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("কখন সোনার রোদ নিভে গেছে ");
		aStory.setFileName("poricced23.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("কত দিন ঘাসে আর মাঠে  ");
		aStory.setFileName("poricced24.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("কত ভোরে-দু’-পহরে  ");
		aStory.setFileName("poricced25.txt");
		storyList.add(aStory);
		
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("কতদিন সন্ধ্যার অন্ধকারে ");
		aStory.setFileName("poricced26.txt");
		storyList.add(aStory);
		
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("কেমন বৃষ্টি ঝরে  ");
		aStory.setFileName("poricced27.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("\u0995\u09cb\u09a5\u09be\u0993 \u099a\u09b2\u09bf\u09df\u09be \u09af\u09be\u09ac\u09cb \u098f\u0995\u09a6\u09bf\u09a8   ");
		aStory.setFileName("poricced28.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("কোথাও মঠের কাছে");
		aStory.setFileName("poricced29.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("খুঁজে তারে মরো মিছে  ");
		aStory.setFileName("poricced30.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("ঘাসের বুকের থেকে  ");
		aStory.setFileName("poricced31.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("\u0998\u09c1\u09ae\u09be\u09df\u09c7 \u09aa\u09dc\u09bf\u09ac \u0986\u09ae\u09bf \u098f\u0995\u09a6\u09bf\u09a8  ");
		aStory.setFileName("poricced32.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("\u099a\u09b2\u09c7 \u09af\u09be\u09ac \u09b6\u09c1\u0995\u09a8\u09cb \u09aa\u09be\u09a4\u09be-\u099b\u09be\u0993\u09df\u09be \u0998\u09be\u09b8\u09c7  ");
		aStory.setFileName("poricced33.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("চিরদিন শহরেই থাকি  ");
		aStory.setFileName("poricced34.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("তবু তাহা ভুল জানি ");
		aStory.setFileName("poricced35.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("তুমি কেন বহু দূরে ");
		aStory.setFileName("poricced36.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("তোমরা যেখানে সাধ চলে যাও ");
		aStory.setFileName("poricced37.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("তোমরা স্বপ্নের হাতে ধরা দাও  ");
		aStory.setFileName("poricced38.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("দূর পৃথিবীর গন্ধে ভরে ওঠে  ");
		aStory.setFileName("poricced39.txt");
		storyList.add(aStory);
		
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("\u09aa\u09c3\u09a5\u09bf\u09ac\u09c0 \u09b0\u09df\u09c7\u099b\u09c7 \u09ac\u09cd\u09af\u09b8\u09cd\u09a4 ");
		aStory.setFileName("poricced40.txt");
		storyList.add(aStory);
		
		// The adapter reads storyList live through the outer instance instead of keeping its own
		// copy, so the list is fully built before it is attached.
		aStoryAdapter = new StoryAdapter(MainActivity.this);
		storyListview.setAdapter(aStoryAdapter);

		
		// The tapped entry's file is read on the UI thread before the activity starts. Both
		// statics must be set first because PoemActivity reads them in its onCreate. Example:
		// tapping position 2 sets storyName to the third title and storyDetail to the contents of
		// poricced2.txt.
		storyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				storyName = storyList.get(position).getStoryName();
				storyDetail = getDatafromAsset(storyList.get(position).getFileName());
				
				startActivity(new Intent(MainActivity.this, PoemActivity.class));

			}
		});
		
		// Requests a full-screen ad when the list opens, then fills the layout's banner view; both
		// steps are delegated to AdUtils.
		AdUtils.showAd(this);
		AdUtils.showBannerAd(bannerAdView, this);
	}

	/**
	 * Supplies one row per storyList entry and caches each row's views in a ViewHolder, so
	 * findViewById runs only when a row is first inflated.
	 */
	public class StoryAdapter extends BaseAdapter {

		Context context;
		private LayoutInflater mInflater;

		public StoryAdapter(Context c) {
			this.context = c;
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return storyList.size();
		}

		public Story getItem(int position) {
			return storyList.get(position);
		}

		/**
		 * The click handler works from the position, so no per-row id is needed.
		 */
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * A null convertView means a new row is inflated and its views cached in a ViewHolder tag;
		 * otherwise the tag from the earlier inflation is reused. The title is then set by the
		 * same isBanglaSupported rule as the title bar. Any exception is printed and the view is
		 * returned as it stands, which is null if inflation itself failed.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			try {
				ViewHolder holder;
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.story_item, null);
					holder = new ViewHolder();
					holder.storyNameTextView = convertView.findViewById(R.id.story_name);
					holder.writerNameTextView = convertView.findViewById(R.id.writer_name);
					convertView.setTag(holder);
				}

				else {
					holder = (ViewHolder) convertView.getTag();
				}

				if (Constants.isBanglaSupported) {
					holder.storyNameTextView.setText(storyList.get(position).getStoryName());
				} else {
					// The typeface is set on every call, so a recycled row looks the same as a
					// freshly inflated one on this path.
					holder.storyNameTextView.setTypeface(fontBN);
					holder.storyNameTextView
							.setText(BanglaHandler.formatToDisplay(storyList.get(position).getStoryName()));
				}
			} catch (Exception e) {

				e.printStackTrace();
			}
			return convertView;
		}

		/**
		 * Stored as the row view's tag so a recycled row skips its lookups.
		 */
		class ViewHolder {

			TextView storyNameTextView;
			TextView writerNameTextView;
		}

	}
	
	/**
	 * Reads a whole asset file into a String, using available() as the buffer size and the
	 * platform default charset for decoding. On IOException, for example an unknown file name, the
	 * trace is printed and the empty string is returned, so the caller gets empty text instead of
	 * an exception.
	 */
	private String getDatafromAsset(String file) {
		String fileString = "";
		AssetManager assetManager = getAssets();
		InputStream input;
		try {
			input = assetManager.open(file);
			int size = input.available();
			byte[] buffer = new byte[size];
			input.read(buffer);
			input.close();
			fileString = new String(buffer);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return fileString;
	}

}
