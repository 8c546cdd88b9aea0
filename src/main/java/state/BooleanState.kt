package state

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A flag read through property delegation (`val first by BooleanState(initialValue = true)`): the
 * first read gives [initialValue], every later read its opposite, so a collector can tell its first
 * value apart (e.g. the locations map's first zoom). Only one read, across threads, sees the first value.
 */
class BooleanState(private val initialValue: Boolean) : ReadOnlyProperty<Any?, Boolean> {
    private val unread = AtomicBoolean(true)

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        if (unread.compareAndSet(true, false)) initialValue else !initialValue
}
