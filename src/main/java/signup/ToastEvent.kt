package signup

import android.content.Context
import android.content.Intent
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity

/**
 * Starts the sign-up flow (SignUpActivity); a pending credential, when given, is the account that
 * still waits for its activation, which the flow continues with.
 */
object ToastEvent {
    @JvmStatic
    fun start(context: Context, pendingCredential: String?) {
        val intent = Intent(context, SignUpActivity::class.java)
        if (pendingCredential != null) {
            intent.putExtra("pending_credential", pendingCredential)
        }
        context.startActivity(intent)
    }
}
