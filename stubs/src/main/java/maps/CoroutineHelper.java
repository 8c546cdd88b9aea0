// Adapter for kotlinx.coroutines' launch under the name the map callbacks use (as a4.f_2.C):
// launch(scope, context, start, block, defaults); defaults bit 1: no context, bit 2: default start.
package maps;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return a4.f_2.C(scope, context, start, block, defaults);
    }
}
