/*
 * A Cancellable, attached to a Single's emitter, that drops one of the owner's two emitter
 * references when that subscription is cancelled.
 */
package app.payment;

import io.reactivex.functions.Cancellable;

import java.lang.ref.Reference;

import kotlin.jvm.internal.Intrinsics;

public final class ClearReferenceCancellable implements Cancellable {
   public final int kind;
   public final CardinalConfigurer owner;

   public ClearReferenceCancellable(CardinalConfigurer owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   // kind 0 clears the listener reference, any other kind the callback reference
   @Override
   public final void cancel() {
      int kind = this.kind;
      CardinalConfigurer owner = this.owner;
      switch (kind) {
         case 0:
            // Throws at once if the owner is null, before any reference is touched.
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Reference listenerRef = owner.listenerRef;
            if(listenerRef != null) {
               // Clearing empties the Reference object itself and nulling the field lets
               // ErrorDispatcher and others skip it, so a cancelled emitter is never signalled
               // afterwards.
               listenerRef.clear();
            }

            owner.listenerRef = null;
            return;
         default:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Reference callbackRef = owner.callbackRef;
            if(callbackRef != null) {
               callbackRef.clear();
            }

            owner.callbackRef = null;
            return;
      }
   }
}
