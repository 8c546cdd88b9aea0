// Stand-ins for play-core asset-delivery internals under their obfuscated names, as the app's merged
// class app/helpers/SharedUtils.kt uses them: o_2 the failure listener of the active-pack sync,
// s1_2 the asset-delivery logger (e = its shared instance, f = log an error).
package s5

import android.util.Log

interface o_2 {
    fun d(exception: Exception)
}

class s1_2(private val tag: String) {
    fun f(message: String) {
        Log.e(tag, message)
    }

    companion object {
        @JvmField
        val e = s1_2("AssetPackService")
    }
}
