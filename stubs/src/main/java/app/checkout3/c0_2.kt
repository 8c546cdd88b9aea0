// Stand-in for datastore's initializer API under its obfuscated name: a runs an update of the data
// (the migrations' step) before the store's first read.
package app.checkout3

interface c0_2 {
    suspend fun a(step: t0.f_2): Any?
}
