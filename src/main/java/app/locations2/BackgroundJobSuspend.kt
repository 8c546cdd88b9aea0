package app.locations2

import kotlinx.coroutines.yield

/**
 * The body of the locations screen's deferred background job (LocationsScreenLambda kind 7, launched lazily on
 * Dispatchers.Default): one cooperative step. Nothing in the app builds kind 7, so nothing starts the job.
 */
internal suspend fun LocationSearchFragment.backgroundJobSuspend() = yield()
