/*
 * Sides with fixed ids; fromId throws NoSuchElementException for ids other than 0 and 1.
 */
package com.pelvonex.sentiment.domain.model

enum class SentimentSide(val id: Int) {
    BUYERS(0), SELLERS(1);

    companion object {
        fun fromId(id: Int) = values().first { it.id == id }
    }
}
