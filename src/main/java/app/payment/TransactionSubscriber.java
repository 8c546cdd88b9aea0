/*
 * Subscription body for a Single that sends one transaction. It stores its emitter in the owner's
 * callbackRef and registers a kind 1 ClearReferenceCancellable, so cancelling clears that
 * reference. It then configures the owner and sends the transaction using the owner's activity and
 * state handler.
 */
package app.payment;

import com.dorvono.peppersdk.model.error.PepperError;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import signin.TransactionSender;

public final class TransactionSubscriber implements io.reactivex.a0_2 {
   public final CardinalConfigurer owner;
   public final String transactionId;
   public final String payload;

   public TransactionSubscriber(CardinalConfigurer owner, String transactionId, String payload) {
      this.owner = owner;
      this.transactionId = transactionId;
      this.payload = payload;
   }

   @Override
   public final void subscribe(io.reactivex.y_2 emitter) {
      CardinalConfigurer owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      String transactionId = this.transactionId;
      Intrinsics.checkNotNullParameter(transactionId, "$transactionId");
      String payload = this.payload;
      Intrinsics.checkNotNullParameter(payload, "$payload");
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      // Held weakly so the owner does not keep the emitter alive, and stored before sending so
      // results routed through callbackRef can reach this subscriber.
      owner.callbackRef = new WeakReference(emitter);
      ((io.reactivex.internal.operators.single.a_2)emitter).d(new ClearReferenceCancellable(owner, 1));

      try {
         // Any exception from configuring or sending is delivered as a PepperError carrying the
         // original as its cause instead of escaping subscribe.
         owner.configure(false);
         TransactionSender.send(transactionId, payload, owner.activity, owner.stateHandler);
      } catch (Exception e) {
         ((io.reactivex.internal.operators.single.a_2)emitter).b(new PepperError(e.getMessage(), e));
      }

   }
}
