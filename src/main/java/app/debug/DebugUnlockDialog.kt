/*
 * Asks for a code before unlocking debug options, enabling the unlock button only while the typed
 * text exactly equals one fixed value.
 */
package app.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.checkout4.DialogConfirmDebugBinding
import a3.onTextChanged

class DebugUnlockDialog : DialogFragment() {
    var onUnlock: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogConfirmDebugBinding.inflate(inflater, container, false).apply {
        // Neither button dismisses the dialog itself, and a tap does nothing when its callback is
        // null.
        cancelBtn.setOnClickListener { onCancel?.invoke() }
        unlockBtn.setOnClickListener {
            onUnlock?.invoke()
        }
        password.onTextChanged {
            unlockBtn.isEnabled = it == "1023"
        }
    }.root
}
