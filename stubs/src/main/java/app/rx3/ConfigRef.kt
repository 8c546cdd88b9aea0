// Stand-in for datastore's preferencesDataStore delegate under the name app/rx3/ButtonClickAction.kt
// gives it: the name of the preferences file it makes (kind 0 builds datastore/<name>.preferences_pb).
package app.rx3

class ConfigRef(@JvmField val name: String)
