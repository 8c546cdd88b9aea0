package display

import android.widget.TextView

/** Shows the text it is handed in [textView]. */
class TextDisplay(@JvmField val textView: TextView)
