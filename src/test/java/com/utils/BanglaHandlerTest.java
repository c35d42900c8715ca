/*
 * Pins formatToDisplay against hand-written Bijoy strings, one rule per test: letters mapped one
 * for one, pre-base signs moved before a whole conjunct, two-part signs split, reph and phalas,
 * and digits, danda and non-Bangla characters.
 */
package com.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BanglaHandlerTest {

	@Test
	public void mapsLettersOneForOne() {
		assertEquals("Avevi Avwme wd‡i", BanglaHandler.formatToDisplay("আবার আসিব ফিরে"));
		assertEquals("c„w_ex", BanglaHandler.formatToDisplay("পৃথিবী"));
		assertEquals("evsjv", BanglaHandler.formatToDisplay("বাংলা"));
		// য় precomposed and as য with nukta
		assertEquals("nvq nvq", BanglaHandler.formatToDisplay("হা\u09df হায\u09bc"));
	}

	@Test
	public void movesSignsBeforeTheWholeCluster() {
		// The i-sign goes before the whole conjunct ন্ত, not just before its last letter.
		assertEquals("wb&Z", BanglaHandler.formatToDisplay("ন্তি"));
		assertEquals("‰K ‡P&Q", BanglaHandler.formatToDisplay("কৈ চ্ছে"));
	}

	@Test
	public void splitsTwoPartSigns() {
		assertEquals("‡Kv_vI", BanglaHandler.formatToDisplay("কোথাও"));
		assertEquals("‡KŠ", BanglaHandler.formatToDisplay("কৌ"));
	}

	@Test
	public void drawsRephAndPhalas() {
		// The reph mark is written after the cluster it stands on: র্ম becomes g followed by the
		// mark.
		assertEquals("Kg©", BanglaHandler.formatToDisplay("কর্ম"));
		assertEquals("el©v", BanglaHandler.formatToDisplay("বর্ষা"));
		assertEquals("cÖ_g", BanglaHandler.formatToDisplay("প্রথম"));
		assertEquals("e¨envi", BanglaHandler.formatToDisplay("ব্যবহার"));
		assertEquals("K&l", BanglaHandler.formatToDisplay("ক্ষ"));
	}

	@Test
	public void convertsDigitsAndPassesTheRestThrough() {
		assertEquals("cwi‡P&Q` 7\n12| a-b’", BanglaHandler.formatToDisplay("পরিচ্ছেদ ৭\n১২। a-b’"));
		assertEquals("", BanglaHandler.formatToDisplay(""));
	}
}
