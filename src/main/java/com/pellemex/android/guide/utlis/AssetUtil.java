/*
 * Reads one file from the app's assets into a String with a single static call.
 */
package com.pellemex.android.guide.utlis;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtil {

   /**
    * Each line gets '\n' appended, so a non-empty result always ends in a newline and '\r\n'
    * endings become '\n'. An IOException, even one thrown mid-read, returns "" because content is
    * set only after the loop. No charset is passed, so the platform default is used.
    */
   public static String getStringFormAsset(Context context, String fileName) {
      BufferedReader reader = null;
      String content = "";
      try {
         reader = new BufferedReader(
                 new InputStreamReader(context.getAssets().open(fileName)));
         StringBuilder builder = new StringBuilder();
         String line;
         while ((line = reader.readLine()) != null) {
            builder.append(line);
            builder.append('\n');
         }
         content = builder.toString();

      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         if (reader != null) {
            try {
               reader.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
      return content;
   }
}
