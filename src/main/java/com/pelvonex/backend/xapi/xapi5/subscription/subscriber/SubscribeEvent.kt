package com.pelvonex.backend.xapi.xapi5.subscription.subscriber

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element

/**
 * Holds one subscribe or unsubscribe request: its type, its Element, and optional keys and fields.
 */
internal data class SubscribeEvent(
    val type: SubscribeEventType,
    val element: Element,
    val keys: List<String>?,
    val fields: List<String>?
)
