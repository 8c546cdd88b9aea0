// Stand-in for kotlin-reflect's class data finder under the name app/rx3/ButtonClickAction.kt gives it.
package javasource

interface ClassDataFinder
