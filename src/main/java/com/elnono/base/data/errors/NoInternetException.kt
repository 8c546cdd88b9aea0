package com.elnono.base.data.errors

import callbacks.ErrorCallback
import com.dorvono.peppersdk.model.error.PepperError

/**
 * Carries the callbacks for the failed request and its fallback so a handler can retry or fall
 * back once connectivity returns.
 */
class NoInternetException(errorDescription: String?, val origin: ErrorCallback?, val fallback: ErrorCallback?):
        PepperError(errorDescription)
