/*
 * Holds one fixed string plus three public static fields that any code in the process can read and
 * change.
 */
package com.utils;

public class Constants
{
    public static final String MY_INTERSTITIAL_UNIT_ID="YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Unlike the final field above, these static fields are mutable, so one write changes them for
     * every later reader.
     */
    public static boolean isfromNavigation = false;
    public static String searchKey = "";
    public static boolean isBanglaSupported = false;
}
