package com.pelvonex.backend.xapi.xapi5.subscription.subscriber

/**
 * Tells whether a SubscribeEvent is a subscribe or an unsubscribe.
 */
internal enum class SubscribeEventType {
    SUB, UNSUB
}
