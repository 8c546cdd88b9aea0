/*
 * Immutable line in an order's details, holding id, quantity, title, optional modifiers and price.
 * It has value-based equals and hashCode and a field-by-field toString.
 */
package app.orderdetails;

import app.codes.EnumLabels;

import m7.n_2;

public final class OrderDetailsFullItem implements OrderItem {
   public final String id;
   public final int count;
   public final String title;
   public final String modifiers;
   public final double price;

   public OrderDetailsFullItem(String id, int count, String title, String modifiers, double price) {
      this.id = id;
      this.count = count;
      this.title = title;
      this.modifiers = modifiers;
      this.price = price;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OrderDetailsFullItem)) {
            return false;
         }

         OrderDetailsFullItem typedOther = (OrderDetailsFullItem)other;
         // Price is compared with Double.compare, which treats NaN as equal to itself and 0.0 as
         // different from -0.0. This matches Double.hashCode, so equal items hash alike.
         if (!n_2.f(this.id, typedOther.id) || this.count != typedOther.count || !n_2.f(this.title, typedOther.title) || !n_2.f(this.modifiers, typedOther.modifiers) || Double.compare(this.price, typedOther.price) != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int idHash = this.id.hashCode();
      // The hash is built step by step through the EnumLabels helpers, each given the running
      // value and the multiplier 31.
      int countHash = EnumLabels.combineHash(this.count, idHash * 31, 31);
      int titleHash = EnumLabels.combineStringHash(this.title, countHash, 31);
      String modifiers = this.modifiers;
      int modifiersHash = 0;
      // modifiers is the only field hashed behind a null check, and contributes 0 when absent. id
      // is dereferenced directly above.
      if (modifiers == null) {
         modifiersHash = 0;
      } else {
         modifiersHash = modifiers.hashCode();
      }

      return Double.hashCode(this.price) + (titleHash + modifiersHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OrderDetailsFullItem(id=");
      builder.append(this.id);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", modifiers=");
      builder.append(this.modifiers);
      builder.append(", price=");
      builder.append(this.price);
      builder.append(")");
      return builder.toString();
   }
}
