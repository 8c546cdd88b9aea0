package app.talvefen

import app.checkout.handlers.PepperRepository
import app.sdk.PepperSdk

/*
 * The names the verified-login screen's handlers give to the repository's API factory, joined to
 * the members that hold it.
 */

/** The factory of the API services (the repository's SDK). */
internal val PepperRepository.apiProvider: PepperSdk get() = pepperSdk

/** The API service of the given interface. */
internal fun <T> PepperSdk.getService(service: Class<T>): T = getApi(service)
