package com.pellemex.android.guide.utlis;

import android.os.Build;

public class RomUtil {

   /**
    * True when the device's maker is Vivo.
    */
   public static boolean isVivo() {
      // Case is ignored, so "VIVO" matches too; a null manufacturer gives false.
      return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
   }
}
