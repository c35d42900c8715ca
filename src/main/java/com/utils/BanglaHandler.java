package com.utils;

/**
 * Turns Unicode Bangla text into the encoding of the bundled Bijoy font SutonnyMJ.ttf, whose
 * glyphs stand at Latin and Windows-1252 code points in visual order.
 */
public class BanglaHandler {

	private static final char HASANT = '\u09cd';
	/** Each character here is drawn by the font character at the same index of FONT. */
	private static final String UNICODE = "অইঈউঊঋএঐওঔকখগঘঙচছজঝঞটঠডঢণতথদধনপফবভমযরলশষসহ\u09dc\u09dd\u09dfৎংঃঁাীুূৃৗিেৈ্০১২৩৪৫৬৭৮৯।";
	private static final String FONT = "ABCDEFGHIJKLMNOPQRSTUVWXYZ_`abcdefghijklmnopqrstuvxy~\u201e\u0160w\u2021\u2030&0123456789|";

	public static String formatToDisplay(String text) {
		// Letters written as base plus nukta become the precomposed forms, which alone appear in
		// UNICODE and isConsonant.
		text = text.replace("\u09a1\u09bc", "\u09dc").replace("\u09a2\u09bc", "\u09dd").replace("\u09af\u09bc", "\u09df");
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < text.length()) {
			if (!isConsonant(text, i)) {
				out.append(toFont(text.charAt(i++)));
				continue;
			}
			// A reph (র্ before a consonant) is drawn after the cluster it stands on.
			boolean reph = text.charAt(i) == 'র' && i + 1 < text.length() && text.charAt(i + 1) == HASANT && isConsonant(text, i + 2);
			if (reph) {
				// Skips র and the hasant; the reph mark is added after the cluster.
				i += 2;
			}
			StringBuilder cluster = new StringBuilder(toFont(text.charAt(i++)));
			// A hasant between consonants joins them: য and র take their own phala glyphs, others
			// join with "&", so "ন্তি" gives "wb&Z".
			while (i < text.length() && text.charAt(i) == HASANT && isConsonant(text, i + 1)) {
				char next = text.charAt(i + 1);
				cluster.append(next == 'য' ? "\u00a8" : next == 'র' ? "\u00d6" : "&" + toFont(next));
				i += 2;
			}
			String before = "";
			String after = reph ? "\u00a9" : "";
			// 0 at the end of text matches no sign.
			char sign = i < text.length() ? text.charAt(i) : 0;
			// These signs are drawn before the whole cluster: "কৈ" gives "‰K".
			if (sign == 'ি' || sign == 'ে' || sign == 'ৈ') {
				before = toFont(sign);
				i++;
			} else if (sign == 'ো' || sign == 'ৌ') {
				before = "\u2021";
				after += sign == 'ো' ? "v" : "\u0160";
				i++;
			}
			out.append(before).append(cluster).append(after);
		}
		return out.toString();
	}

	private static boolean isConsonant(String text, int i) {
		// Lets callers probe i + 1 and i + 2 past the end.
		if (i >= text.length()) {
			return false;
		}
		char c = text.charAt(i);
		return (c >= 'ক' && c <= 'হ') || c == '\u09dc' || c == '\u09dd' || c == '\u09df';
	}

	private static String toFont(char c) {
		// Characters not in UNICODE, such as Latin letters or newlines, pass through unchanged.
		int index = UNICODE.indexOf(c);
		if (index >= 0) {
			return String.valueOf(FONT.charAt(index));
		}
		// আ is drawn as অ with the া sign.
		return c == 'আ' ? "Av" : String.valueOf(c);
	}
}
