/*
 * Wraps an upstream flow so that every collection runs its values through a collector chosen by
 * index. Indices 0 to 16 route to an IndexedCollector with the same index. Any other index routes
 * to a DobEnrollmentFlowTransform instead.
 */
package app.checkout3

import app.lambdas.DobEnrollmentFlowTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlow(val upstream: Flow<Any?>, val index: Int) : Flow<Any?> {
  /**
   * Each call to collect builds a new wrapper around the given collector, so collecting this flow
   * twice shares no collector state.
   */
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (index) {
      0 -> upstream.collect(IndexedCollector(collector, 0))
      1 -> upstream.collect(IndexedCollector(collector, 1))
      2 -> upstream.collect(IndexedCollector(collector, 2))
      3 -> upstream.collect(IndexedCollector(collector, 3))
      4 -> upstream.collect(IndexedCollector(collector, 4))
      5 -> upstream.collect(IndexedCollector(collector, 5))
      6 -> upstream.collect(IndexedCollector(collector, 6))
      7 -> upstream.collect(IndexedCollector(collector, 7))
      8 -> upstream.collect(IndexedCollector(collector, 8))
      9 -> upstream.collect(IndexedCollector(collector, 9))
      10 -> upstream.collect(IndexedCollector(collector, 10))
      11 -> upstream.collect(IndexedCollector(collector, 11))
      12 -> upstream.collect(IndexedCollector(collector, 12))
      13 -> upstream.collect(IndexedCollector(collector, 13))
      14 -> upstream.collect(IndexedCollector(collector, 14))
      15 -> upstream.collect(IndexedCollector(collector, 15))
      16 -> upstream.collect(IndexedCollector(collector, 16))
      else -> {
        // A fresh IntRef is created for each collection, so the Int it holds starts anew each time
        // and is not shared between concurrent collectors.
        val r = kotlin.jvm.internal.Ref.IntRef()
        upstream.collect(DobEnrollmentFlowTransform(collector, r, 3))
      }
    }
  }
}
