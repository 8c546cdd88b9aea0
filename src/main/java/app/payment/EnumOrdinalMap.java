/*
 * Builds a table sized by ArrayHelper.values(6) that maps indexes 1, 2 and 4 to 1, 2 and 3; every
 * other entry stays 0.
 */
package app.payment;

import util.ArrayHelper;

public abstract class EnumOrdinalMap {
   public static final int[] ordinals;

   static {
      int[] mapping = new int[ArrayHelper.values(6).length];

      try {
         mapping[1] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         mapping[2] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         mapping[4] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      ordinals = mapping;
   }
}
