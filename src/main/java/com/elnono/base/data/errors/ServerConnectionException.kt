package com.elnono.base.data.errors

import com.dorvono.peppersdk.model.error.PepperError

/**
 * Takes no description, so any message comes from the PepperError default.
 */
class ServerConnectionException: PepperError()
