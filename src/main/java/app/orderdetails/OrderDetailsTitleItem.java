/*
 * Immutable order-details heading row whose equality, hash and text form all depend on its single
 * title.
 */
package app.orderdetails;

import app.messaging.FormatKt;

import m7.n_2;

public final class OrderDetailsTitleItem implements OrderItem {
   public final String title;

   public OrderDetailsTitleItem(String title) {
      this.title = title;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OrderDetailsTitleItem)) {
            return false;
         }

         OrderDetailsTitleItem typedOther = (OrderDetailsTitleItem)other;
         if (!n_2.f(this.title, typedOther.title)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the title's own hash, which stays consistent with equals comparing only the title.
      return this.title.hashCode();
   }

   @Override
   public final String toString() {
      return FormatKt.appendWithSuffix(new StringBuilder("OrderDetailsTitleItem(title="), this.title, ")");
   }
}
