// Stand-in for kotlin-reflect's refinable type marker under the name app/rx3/ButtonClickAction.kt gives it.
package markers

interface RefinableType
