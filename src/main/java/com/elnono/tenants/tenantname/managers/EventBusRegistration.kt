package com.elnono.tenants.tenantname.managers

import org.greenrobot.eventbus.EventBus

// The lifecycle observers of this package register and unregister their subscribers with these
// two names: d registers (on create/start), g unregisters (on destroy/stop)
fun EventBus.d(subscriber: Any) = register(subscriber)

fun EventBus.g(subscriber: Any) = unregister(subscriber)

// An observer that removes itself from a lifecycle uses c
fun androidx.lifecycle.Lifecycle.c(observer: androidx.lifecycle.LifecycleObserver) = removeObserver(observer)
