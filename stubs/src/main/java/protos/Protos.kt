// Stand-ins for kotlin-reflect's metadata protos under the names app/rx3/ButtonClickAction.kt gives
// them: FqNameRef (a type-alias proto) and ProtoEntry (an enum-entry proto).
package protos

interface FqNameRef

interface ProtoEntry
