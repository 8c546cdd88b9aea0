package com.elnono.tenants.tenantname.services.fcm

import app.model2.CardType
import events.PushNotificationEvent
import org.greenrobot.eventbus.EventBus

/** Hands a push message received while the app is on screen to its subscribers. */
fun EventBus.publishEvent(message: String, type: CardType) {
    post(PushNotificationEvent(message, type))
}
