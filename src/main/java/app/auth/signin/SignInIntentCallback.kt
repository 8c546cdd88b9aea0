/*
 * Handles a binder transaction carrying a sign-in result: for code 1 it reads a Status and a
 * PendingIntent and passes both, with the completion source, to kotlin.jvm.internal.h_2.g0; other
 * codes return false as unhandled.
 */
package app.auth.signin

import android.app.PendingIntent
import android.os.Parcel
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource
import app.parcel.ParcelHelper as BasketItem

class SignInIntentCallback(
  val callback: CompletionSource<PendingIntent>
) : IntentCallbackStub(
  "com.google.android.gms.auth.api.identity.internal.IGetSignInIntentCallback",
  0
) {

  override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
    when (code) {
      1 -> {
        // Status is read before the intent, so the reads match the order the parcel was written
        // in; either value may come back null.
        val coreStatus = BasketItem.readTypedObject(data, Status.CREATOR) as Status?
        val intent = BasketItem.readTypedObject(data, PendingIntent.CREATOR) as PendingIntent?
        BasketItem.enforceNoDataAvail(data)
        kotlin.jvm.internal.h_2.g0(coreStatus, intent, callback)
      }

      else -> return false
    }
    return true
  }
}
