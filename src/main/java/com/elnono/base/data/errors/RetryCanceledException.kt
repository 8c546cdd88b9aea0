/*
 * A PepperError that takes a description and reports the supplied throwable as its cause.
 */
package com.elnono.base.data.errors

import com.dorvono.peppersdk.model.error.PepperError

class RetryCanceledException(errorDesc: String?, override val cause: Throwable?) : PepperError(errorDesc)
