/*
 * Immutable card record with ten fields. The one constructor sets only consumerId and token, fixes
 * provider to TORBETIX and leaves the rest null. equals and hashCode cover all ten fields in the
 * same order, so two instances are equal only when every field matches, and equal instances hash
 * alike. toString lists every field, including token and clientToken, under the label
 * AbstractCard.
 */
package card;

import app.messaging.FormatKt;
import kotlin.jvm.internal.Intrinsics;
import app.payments.PaymentProvider;

public final class CardDetails {
   public final String expires;
   public final PaymentProvider provider;
   public final String consumerId;
   public final String consumerReference;
   public final String cardId;
   public final String token;
   public final String last4;
   public final String cardType;
   public final String clientToken;
   public final String methodType;

   /**
    * Only the consumer id and token are set; every other field stays null and the provider is
    * fixed to TORBETIX.
    */
   public CardDetails(String consumerId, String token) {
      PaymentProvider provider = PaymentProvider.TORBETIX;
      this.last4 = null;
      this.cardType = null;
      this.expires = null;
      this.clientToken = null;
      // provider is the only field sure to be non-null, which hashCode relies on when it calls
      // provider.hashCode() without a null check.
      this.provider = provider;
      this.methodType = null;
      this.consumerId = consumerId;
      this.consumerReference = null;
      this.cardId = null;
      this.token = token;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardDetails)) {
         return false;
      } else {
         CardDetails card = (CardDetails)other;
         if (!Intrinsics.areEqual(this.last4, card.last4)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardType, card.cardType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expires, card.expires)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientToken, card.clientToken)) {
            return false;
         } else if (this.provider != card.provider) {
            return false;
         } else if (!Intrinsics.areEqual(this.methodType, card.methodType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.consumerId, card.consumerId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.consumerReference, card.consumerReference)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardId, card.cardId)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.token, card.token)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fold with multiplier 31, where a null field adds 0. Example with consumerId "c" (hash 99),
      // token "t" (hash 116), provider hash P and the rest null: 0 up to provider, then P, 31P, 99
      // + 961P, then multiplied by 31 twice to 961(99 + 961P), and finally 31 times that plus 116.
      // Int overflow wraps silently.
      int tokenHash = 0;
      int result;
      if (this.last4 == null) {
         result = 0;
      } else {
         result = this.last4.hashCode();
      }

      if (this.cardType == null) {
         result *= 31;
      } else {
         result = this.cardType.hashCode() + result * 31;
      }

      if (this.expires == null) {
         result *= 31;
      } else {
         result = this.expires.hashCode() + result * 31;
      }

      if (this.clientToken == null) {
         result *= 31;
      } else {
         result = this.clientToken.hashCode() + result * 31;
      }

      // Enum hashCode is an identity hash, so the card's hash can change from one process run to
      // the next and must not be stored.
      result = result * 31 + this.provider.hashCode();
      if (this.methodType == null) {
         result *= 31;
      } else {
         result = this.methodType.hashCode() + result * 31;
      }

      if (this.consumerId == null) {
         result *= 31;
      } else {
         result = this.consumerId.hashCode() + result * 31;
      }

      if (this.consumerReference == null) {
         result *= 31;
      } else {
         result = this.consumerReference.hashCode() + result * 31;
      }

      if (this.cardId == null) {
         result *= 31;
      } else {
         result = this.cardId.hashCode() + result * 31;
      }

      if (this.token != null) {
         tokenHash = this.token.hashCode();
      }

      return result * 31 + tokenHash;
   }

   @Override
   public final String toString() {
      // The output starts with "AbstractCard(", not the class name, which matters when searching
      // logs.
      StringBuilder builder = new StringBuilder("AbstractCard(last4=");
      builder.append(this.last4);
      builder.append(", type=");
      builder.append(this.cardType);
      builder.append(", expires=");
      builder.append(this.expires);
      builder.append(", clientToken=");
      builder.append(this.clientToken);
      builder.append(", provider=");
      builder.append(this.provider);
      builder.append(", methodType=");
      builder.append(this.methodType);
      builder.append(", consumerId=");
      builder.append(this.consumerId);
      builder.append(", consumerReference=");
      builder.append(this.consumerReference);
      builder.append(", cardId=");
      builder.append(this.cardId);
      builder.append(", token=");
      return FormatKt.appendAndBuild(builder, this.token, ")");
   }
}
