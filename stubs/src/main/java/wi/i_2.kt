// Stand-in for a kotlin-reflect service interface under its obfuscated name; the app's merged class
// app/helpers/SharedUtils.kt only implements it.
package wi

interface i_2
