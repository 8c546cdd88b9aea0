// Adapter: obfuscated name of FlexboxLayout.LayoutParams; e is its flex-basis percent. Hands on to the real class.
package t2

import com.google.android.flexbox.FlexboxLayout

class g_2(width: Int, height: Int) : FlexboxLayout.LayoutParams(width, height) {
    var e: Float
        get() = flexBasisPercent
        set(value) {
            flexBasisPercent = value
        }
}
