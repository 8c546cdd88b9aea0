// appcompat's ActionBar.setDisplayHomeAsUpEnabled under its obfuscated name o (the app's sign-up
// screens hide the up button with it); an extension, so a caller imports androidx.appcompat.app.o.
package androidx.appcompat.app

fun ActionBar.o(showHomeAsUp: Boolean) {
    setDisplayHomeAsUpEnabled(showHomeAsUp)
}
