/*
 * Carries one economic-indicator entry mapped from the Xstation proto and is usable as a
 * PushEvent. The text fields are nullable in the type, but the mapping fills them from proto
 * getters.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element

import proto.Xstation

data class XIndicator(
    val id: Int,
    val date: String?,
    val time: String?,
    val timestamp: Long,
    val country: String?,
    val title: String?,
    val period: String?,
    val current: String?,
    val forecast: String?,
    val previous: String?,
    val impact: Int,
): PushEvent {
    /**
     * Ignores both keys and element, so any subscription key list or element counts as a match for
     * this event.
     */
    override fun matches(keys: List<String>, element: Element) = true

    companion object {
        /**
         * current, forecast and previous are taken from the proto's string variants. id, timestamp
         * and impact are copied as numbers.
         */
        fun fromProto(protoMessage: Xstation.XEconoIndicator) = XIndicator(
            id = protoMessage.id,
            date = protoMessage.date,
            time = protoMessage.time,
            timestamp = protoMessage.timestamp,
            country = protoMessage.country,
            title = protoMessage.title,
            period = protoMessage.period,
            current = protoMessage.currentString,
            forecast = protoMessage.forecastString,
            previous = protoMessage.previousString,
            impact = protoMessage.impact
        )
    }
}
