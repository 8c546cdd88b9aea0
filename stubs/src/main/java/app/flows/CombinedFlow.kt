// kotlinx-coroutines' flow of combine(f1, f2, f3, f4, transform) (an R8-merged internal flow class)
// under the name the app types it by (app/userdetails/UserDetailsViewModel.java: hasChanges).
package app.flows

import kotlinx.coroutines.flow.Flow

class CombinedFlow(private val combined: Flow<Any?>) : Flow<Any?> by combined
