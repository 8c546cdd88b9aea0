/*
 * Immutable order-details row holding a payment amount and its payment type, compared and hashed
 * by both fields.
 */
package app.orderdetails;

import m7.n_2;

public final class OrderDetailsPaymentItem implements OrderItem {
   public final double price;
   public final String paymentsType;

   public OrderDetailsPaymentItem(double price, String paymentsType) {
      this.price = price;
      this.paymentsType = paymentsType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OrderDetailsPaymentItem)) {
            return false;
         }

         OrderDetailsPaymentItem typedOther = (OrderDetailsPaymentItem)other;
         if (Double.compare(this.price, typedOther.price) != 0 || !n_2.f(this.paymentsType, typedOther.paymentsType)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as priceHash * 31 plus the type's hash. paymentsType is
      // dereferenced directly, so it must not be null here.
      int priceHash = Double.hashCode(this.price);
      return this.paymentsType.hashCode() + priceHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OrderDetailsPaymentItem(price=");
      builder.append(this.price);
      builder.append(", paymentsType=");
      builder.append(this.paymentsType);
      builder.append(")");
      return builder.toString();
   }
}
