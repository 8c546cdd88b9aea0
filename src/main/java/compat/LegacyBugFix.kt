package compat

import android.content.Context
import java.io.File

/**
 * One-off fix for Google issue 154855417: a corrupted zoom-table cache of the maps SDK crashes
 * every map; deleting the SDK's cached files lets it fetch them again.
 */
object LegacyBugFix {

    fun run(context: Context) {
        File(context.filesDir, "ZoomTables.data").delete()
        File(context.filesDir, "SavedClientParameters.data.cs").delete()
        File(context.filesDir, "DATA_ServerControlledParametersManager.data.${context.packageName}").delete()
    }
}
