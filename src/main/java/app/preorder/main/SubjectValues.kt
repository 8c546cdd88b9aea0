package app.preorder.main

import io.reactivex.subjects.BehaviorSubject

/** The subject's current list, or [default] while it holds none. */
fun BehaviorSubject<*>.valueOrDefault(default: List<Any?>): List<*> = (value as List<*>?) ?: default
