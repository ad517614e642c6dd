/*
 * Reads and writes three values in one private SharedPreferences file: a first-open flag, a long
 * time value and a per-day data string. Every setter writes with commit(), which blocks until the
 * disk write finishes; its success result is ignored.
 */
package com.pellemex.android.guide.utlis;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {

   /**
    * Name of the preferences file that all methods share; changing it leaves every value already
    * stored unreadable through these methods.
    */
   private static final String COMMON_SHARE = "XIGUA";
   private static final String KEY_FIRST_OPEN = "first_open";
   private static final String KEY_TOMORROW_TIME = "tomorrow_time";
   private static final String KEY_EVERYDAY_DATA = "everyday_data";

   public static void setFirstOpen(Context context, boolean isFirstOpen) {
      SharedPreferences sp = context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE);
      sp.edit().putBoolean(KEY_FIRST_OPEN, isFirstOpen).commit();
   }

   /**
    * Defaults to true, so a fresh install reads as a first open until setFirstOpen(false) has been
    * stored.
    */
   public static boolean getFirstOpen(Context context) {
      SharedPreferences sp = context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE);
      return sp.getBoolean(KEY_FIRST_OPEN, true);
   }

   public static void setTomorrowTime(Context context, long time) {

      SharedPreferences sp = context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE);

      sp.edit().putLong(KEY_TOMORROW_TIME, time).commit();
   }

   /**
    * Returns 0 when nothing has been stored.
    */
   public static long getTomorrowTime(Context context) {
      SharedPreferences sp = context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE);
      return sp.getLong(KEY_TOMORROW_TIME, 0);
   }

   public static void setEveryDayData(Context context, String data) {
      SharedPreferences sp = context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE);
      sp.edit().putString(KEY_EVERYDAY_DATA, data).commit();
   }

   /**
    * Returns an empty string, not null, when nothing has been stored.
    */
   public static String getEveryDayData(Context context) {
      SharedPreferences sp = context.getSharedPreferences(COMMON_SHARE, Context.MODE_PRIVATE);
      return sp.getString(KEY_EVERYDAY_DATA, "");
   }
}
