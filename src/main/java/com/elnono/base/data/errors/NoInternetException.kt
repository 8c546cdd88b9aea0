/*
 * A PepperError that carries an optional description plus untyped origin and fallback pairs,
 * exposed to Java as plain fields.
 */
package com.elnono.base.data.errors

import com.dorvono.peppersdk.model.error.PepperError

class NoInternetException(errorDescription: String?, @JvmField val origin: Pair<*, *>?, @JvmField val fallback: Pair<*, *>?):
        PepperError(errorDescription)
