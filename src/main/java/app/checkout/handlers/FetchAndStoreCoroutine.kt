package app.checkout.handlers

import kotlinx.coroutines.withContext

/**
 * The key is serialized on the calling context; only the write moves to the store's dispatcher.
 */
suspend fun SessionStore.fetchAndStore(key: Any?, value: String) {
	val json = gson.toJson(key)
	withContext(dispatcher) {
		// persist the serialized object on the store's dispatcher
		preferences.edit().putString(value, json).apply()
	}
}
