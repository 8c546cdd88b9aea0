// Stand-in for a kotlin-reflect reference to a built-in class by qualified name, under the name
// app/rx3/ButtonClickAction.kt gives it.
package classrefs

class ClassRef(@JvmField val fqName: Any?)
