/*
 * Mirrors two callbacks into the controller's loadingFlag: a passes true to loadingFlag.i and e
 * passes false, so the last value follows whichever of the two ran most recently.
 */
package com.elnono.tenants.tenantname.managers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.checkin2.AnchorCheckInPromptController

class AnchorCheckInAutoPromptManagerProcessLifecycleListener(val manager: AnchorCheckInPromptController) : e_2 {

    override fun a(owner: LifecycleOwner) {
        manager.loadingFlag.i(true)
    }

    override fun e(owner: LifecycleOwner) {
        manager.loadingFlag.i(false)
    }
}
