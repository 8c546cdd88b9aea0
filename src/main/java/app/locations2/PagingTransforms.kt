@file:JvmName("PagingTransforms")

package app.locations2

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map

/**
 * paging's PagingData.filter / PagingData.map with a compiled suspend lambda (a Function2 taking the
 * item and the continuation), for the Java callers (ApplyRangeFilter): the library's own functions
 * are hidden from Java, and the decompiled code had them inlined (a new PagingData over the mapped
 * page events, the receivers carried over).
 */
@Suppress("UNCHECKED_CAST")
fun filterPages(data: PagingData<Any>, predicate: Function2<Any?, Any?, Any?>): PagingData<Any> =
    data.filter(predicate as suspend (Any) -> Boolean)

@Suppress("UNCHECKED_CAST")
fun mapPages(data: PagingData<Any>, transform: Function2<Any?, Any?, Any?>): PagingData<Any> =
    data.map(transform as suspend (Any) -> Any)
