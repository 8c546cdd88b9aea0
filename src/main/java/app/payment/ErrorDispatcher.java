/*
 * Forwards payment outcomes to the emitter that the owner holds in listenerRef. Each call reads
 * the reference at that moment and does nothing if it was cleared or the emitter was collected, so
 * results arriving after cancellation are dropped.
 */
package app.payment;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.error.PepperError;

import io.reactivex.SingleEmitter;

import java.lang.ref.Reference;

import payment2.PaymentResponse;

public final class ErrorDispatcher {
   public final CardinalConfigurer owner;

   public ErrorDispatcher(CardinalConfigurer owner) {
      this.owner = owner;
   }

   public final void onError(PaymentResponse response) {
      // Responses whose action is 2 never reach the listener through this path.
      if(response.action != 2) {
         CardinalConfigurer owner = this.owner;
         Reference listenerRef = owner.listenerRef;
         if(listenerRef != null) {
            SingleEmitter emitter = (SingleEmitter)listenerRef.get();
            if(emitter != null) {
               String description = response.errorDescription;
               // Without a description from the response, the error falls back to the generic
               // localized message, so the PepperError always has text.
               if(description == null) {
                  description = owner.resourceManager.getString(R.string.error_abstract);
               }

               ((io.reactivex.internal.operators.single.a_2)emitter).b(new PepperError(description));
            }
         }
      }

   }

   /**
    * The device data collection started by androidx.fragment.app.f_2 (kind 1) is set up: its session id goes to
    * the waiting listener, if it is still there.
    */
   public final void onSetupCompleted(String consumerSessionId) {
      Reference listenerRef = this.owner.listenerRef;
      if(listenerRef != null) {
         SingleEmitter emitter = (SingleEmitter)listenerRef.get();
         if(emitter != null) {
            ((io.reactivex.internal.operators.single.a_2)emitter).c(consumerSessionId);
         }
      }
   }
}
