/*
 * Maps integer ids to sentiment kinds, VOLUME being 0 and TRADE 1.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

enum class MarketSentimentType(val id: Int) {
    VOLUME(0),
    TRADE(1);
    companion object {
        fun from(id: Int): MarketSentimentType {
            // An id matching no entry throws NoSuchElementException.
            return values().first { it.id == id }
        }
    }
}
