// Stand-in for kotlin-reflect's Java source-element factory interface under its obfuscated name; the
// app's merged class app/helpers/SharedUtils.kt implements it (wrapJavaElement).
package hk

interface a_2
