package com.elnono.tenants.tenantname.managers

import app.checkout.handlers.PepperRepository
import app.checkout.handlers.SessionStore
import app.rx2.ErrorHandler
import app.sdk.PepperSdk
import io.reactivex.disposables.Disposable

// The names the lifecycle observers of this package use for the repository's parts and the rx
// disposable (as EventBusRegistration.kt does for the event bus).

/** Disposable.dispose under its short name. */
fun Disposable.a() = dispose()

/** The session store that holds the signed-in user. */
val PepperRepository.userStorage: SessionStore get() = storage

/** The API client that builds the services. */
val PepperRepository.retrofit: PepperSdk get() = pepperSdk

/** The repository's error handling (what its own API calls hand to ErrorHandler.createSingleTransformer). */
val PepperRepository.config: ErrorHandler get() = rxUtils

/** The service of an app.api interface (Retrofit.create). */
fun <T> PepperSdk.c(service: Class<T>): T = create(service)
