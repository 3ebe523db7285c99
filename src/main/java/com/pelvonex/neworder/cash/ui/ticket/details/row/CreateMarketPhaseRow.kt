/*
 * Turns the calculator's SessionType into a market phase row. The row carries a localized label
 * and phase text, plus an indicator state for MarketSessionIndicator. Both values come from
 * exhaustive when expressions, so adding a SessionType case fails compilation until both are
 * updated. The row does not depend on input errors.
 */
package com.pelvonex.neworder.cash.ui.ticket.details.row

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.common.components.marketphase.MarketSessionIndicator
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import javax.inject.Inject

internal class CreateMarketPhaseRow @Inject constructor(private val stringFormatter: IStringFormatter) {

    fun createRow(
        sessionType: SessionType
    ): TicketDetailsRow =
        TicketDetailsRow.MarketPhase(
            label = stringFormatter.getString(R.string.ticket_details_market_phase),
            testTag = "TicketDetailsRowMarketPhase",
            value = when (sessionType) {
                // Each session type has its own text, including UNKNOWN.
                SessionType.UNKNOWN -> stringFormatter.getString(R.string.ticket_details_market_phase_unknown)
                SessionType.OPEN -> stringFormatter.getString(R.string.ticket_details_market_phase_open)
                SessionType.PRE_OPEN -> stringFormatter.getString(R.string.ticket_details_market_phase_pre_open)
                SessionType.CLOSED -> stringFormatter.getString(R.string.ticket_details_market_phase_closed)
            },
            state = when (sessionType) {
                // UNKNOWN has no indicator state of its own and is drawn as CLOSED. Only its text
                // separates it from a closed market.
                SessionType.UNKNOWN -> MarketSessionIndicator.State.CLOSED
                SessionType.OPEN -> MarketSessionIndicator.State.OPEN
                SessionType.PRE_OPEN -> MarketSessionIndicator.State.PRE_OPEN
                SessionType.CLOSED -> MarketSessionIndicator.State.CLOSED
            }
        )
}
