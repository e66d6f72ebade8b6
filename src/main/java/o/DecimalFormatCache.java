/*
 * Builds an array of ThreadLocal DecimalFormat holders once at class load, each starting with no
 * value, and exposes a compile-time false flag through isEnabled.
 */
package o;

import java.text.DecimalFormat;

public final class DecimalFormatCache {
   private static final boolean ENABLED = false;
   private static final ThreadLocal<DecimalFormat>[] decimalFormats;

   static {
      // Four per-thread DecimalFormat slots.
      ThreadLocal[] slots = new ThreadLocal[4];
      int index = 0;

      for(int count = slots.length; index < count; ++index) {
         slots[index] = new ThreadLocal();
      }

      decimalFormats = slots;
   }

   public static final boolean isEnabled() {
      return ENABLED;
   }
}
