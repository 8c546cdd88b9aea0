/*
 * Adapts a Kotlin Function1 to the two callback interfaces f_2 and k_2, and the integer id given
 * at construction picks a branch. apply passes the input through EnumLabels.invokeChecked,
 * labelling the function as $tmp0 and the input as p0. It then casts the result to the type the id
 * names, for example CompletableSource for 0, DeliveryOption for 1 and List for 9. accept ignores
 * the id, calls the function directly and drops its return value. ClickHandler builds one with id
 * 0 to pass a RewardDetailsSubscriber as its error callback.
 */
package app.awards;

import kotlin.jvm.functions.Function1;

import delivery.DeliveryOption;

import io.reactivex.b0_2;
import io.reactivex.e_2;
import io.reactivex.functions.f_2;
import io.reactivex.functions.k_2;
import io.reactivex.m_2;
import io.reactivex.q_2;

import java.util.List;

import app.codes.EnumLabels;

import kotlin.Pair;

public final class LambdaConsumer implements f_2, k_2 {
   /**
    * The id is fixed for each instance and only changes the cast in apply, because every branch of
    * accept does the same thing.
    */
   public final int $id;
   /**
    * The wrapped function that both methods call with the incoming value.
    */
   public final Function1 function;

   public LambdaConsumer(int id, Function1 function) {
      this.$id = id;
      this.function = function;
   }

   public Object apply(Object input) {
      // Starts as null, but every branch, the default included, assigns it before the return.
      Object result = null;
      switch(this.$id) {
         case 0:
            // The input is passed twice, once for each label; a non-null result of another type
            // throws ClassCastException at this cast instead of further downstream.
            result = (io.reactivex.CompletableSource) EnumLabels.invokeChecked(this.function, "$tmp0", input, "p0", input);
            break;
         case 1:
            result = (DeliveryOption)EnumLabels.invokeChecked(this.function, "$tmp0", input, "p0", input);
            break;
         case 2:
            // Ids 2 and 6 share the MaybeSource cast.
            result = (io.reactivex.MaybeSource) EnumLabels.invokeChecked(this.function, "$tmp0", input, "p0", input);
            break;
         case 3:
            // Ids 3, 4 and 8 share the SingleSource cast.
            result = (io.reactivex.SingleSource) EnumLabels.invokeChecked(this.function, "$tmp0", input, "p0", input);
            break;
         case 4:
            result = (io.reactivex.SingleSource) EnumLabels.invokeChecked(this.function, "$tmp0", input, "p0", input);
            break;
         case 5:
            // Id 5 expects a Kotlin Pair, and id 7 expects an ObservableSource.
            result = (Pair)EnumLabels.invokeChecked(this.function, "$tmp0", input, "p0", input);
            break;
         case 6:
            result = (io.reactivex.MaybeSource) EnumLabels.invokeChecked(this.function, "$tmp0", input, "p0", input);
            break;
         case 7:
            result = (io.reactivex.ObservableSource) EnumLabels.invokeChecked(this.function, "$tmp0", input, "p0", input);
            break;
         case 8:
            result = (io.reactivex.SingleSource) EnumLabels.invokeChecked(this.function, "$tmp0", input, "p0", input);
            break;
         case 9:
            result = (List)EnumLabels.invokeChecked(this.function, "$tmp0", input, "p0", input);
            break;
         // Ids above 9 and all negative ids fall through to the same List cast as id 9.
         default:
            result = (List)EnumLabels.invokeChecked(this.function, "$tmp0", input, "p0", input);
      }

      return result;
   }

   /**
    * The cases 0 to 28 and the default are all the same, so any id just calls the function; its
    * result is dropped and any exception it throws passes straight out to the caller.
    */
   public void accept(Object p0) {
      switch(this.$id) {
         case 0:
            this.function.invoke(p0);
            break;
         case 1:
            this.function.invoke(p0);
            break;
         case 2:
            this.function.invoke(p0);
            break;
         case 3:
            this.function.invoke(p0);
            break;
         case 4:
            this.function.invoke(p0);
            break;
         case 5:
            this.function.invoke(p0);
            break;
         case 6:
            this.function.invoke(p0);
            break;
         case 7:
            this.function.invoke(p0);
            break;
         case 8:
            this.function.invoke(p0);
            break;
         case 9:
            this.function.invoke(p0);
            break;
         case 10:
            this.function.invoke(p0);
            break;
         case 11:
            this.function.invoke(p0);
            break;
         case 12:
            this.function.invoke(p0);
            break;
         case 13:
            this.function.invoke(p0);
            break;
         case 14:
            this.function.invoke(p0);
            break;
         case 15:
            this.function.invoke(p0);
            break;
         case 16:
            this.function.invoke(p0);
            break;
         case 17:
            this.function.invoke(p0);
            break;
         case 18:
            this.function.invoke(p0);
            break;
         case 19:
            this.function.invoke(p0);
            break;
         case 20:
            this.function.invoke(p0);
            break;
         case 21:
            this.function.invoke(p0);
            break;
         case 22:
            this.function.invoke(p0);
            break;
         case 23:
            this.function.invoke(p0);
            break;
         case 24:
            this.function.invoke(p0);
            break;
         case 25:
            this.function.invoke(p0);
            break;
         case 26:
            this.function.invoke(p0);
            break;
         case 27:
            this.function.invoke(p0);
            break;
         case 28:
            this.function.invoke(p0);
            break;
         default:
            this.function.invoke(p0);
      }

   }
}
