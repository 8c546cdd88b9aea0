// Stand-in for kotlin-reflect's metadata name resolver under the name app/rx3/ButtonClickAction.kt gives it.
package nametables

interface NameTable
