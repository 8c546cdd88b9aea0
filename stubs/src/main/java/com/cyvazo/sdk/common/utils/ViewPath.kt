// Stand-in for the session-recording SDK's ViewPath (the SDK is not served by any registry): a
// readable path of a view in its hierarchy, e.g. "DecorView/LinearLayout[0]/EditText[2]#email".
package com.cyvazo.sdk.common.utils

import android.view.View
import android.view.ViewGroup

object ViewPath {
    fun create(view: View): String {
        val parts = ArrayList<String>()
        var current: View? = view
        while (current != null) {
            val parent = current.parent as? ViewGroup
            val index = parent?.indexOfChild(current)
            val id = runCatching {
                if (current!!.id != View.NO_ID) current!!.resources.getResourceEntryName(current!!.id) else null
            }.getOrNull()
            parts.add(current.javaClass.simpleName + (index?.let { "[$it]" } ?: "") + (id?.let { "#$it" } ?: ""))
            current = parent
        }
        return parts.asReversed().joinToString("/")
    }
}
