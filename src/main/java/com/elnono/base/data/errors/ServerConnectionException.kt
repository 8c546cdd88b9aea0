package com.elnono.base.data.errors

import com.dorvono.peppersdk.model.error.PepperError

/**
 * The description is optional; without it the message comes from the PepperError default.
 */
class ServerConnectionException @JvmOverloads constructor(errorDescription: String? = null): PepperError(errorDescription)
