package com.pelvonex.neworder.common.components.ticket.details

import com.pelvonex.neworder.common.components.marketphase.MarketSessionIndicator

/**
 * Sealed, so a when over rows must handle every kind. Label and testTag are shared by all kinds.
 */
sealed interface TicketDetailsRow {

    val label: String
    val testTag: String

    data class Single(
        override val label: String,
        override val testTag: String,
        val value: String,
        val additionalInfo: String? = null
    ) : TicketDetailsRow

    /**
     * Neither additional info has a default, so both must be passed, even as null.
     */
    data class Double(
        override val label: String,
        override val testTag: String,
        val firstValue: String,
        val firstAdditionInfo: String?,
        val secondValue: String,
        val secondAdditionalInfo: String?
    ) : TicketDetailsRow

    /**
     * Pairs the text value with a MarketSessionIndicator state.
     */
    data class MarketPhase(
        override val label: String,
        override val testTag: String,
        val value: String,
        val state: MarketSessionIndicator.State
    ) : TicketDetailsRow
}
