package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of the fragment's lifecycle: its coroutines end when the fragment is destroyed. */
fun fragmentScope(fragment: Fragment): CoroutineScope = fragment.lifecycleScope
