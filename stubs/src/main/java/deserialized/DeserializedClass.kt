// Stand-in for kotlin-reflect's deserialized class descriptor under the name
// app/rx3/ButtonClickAction.kt gives it: its deserialization context and proto container.
package deserialized

interface DeserializedClass {
    val context: aliases.TypeAliasContext.Context
    val container: Any?
}
