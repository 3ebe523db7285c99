/*
 * Maps the instrument's SessionType to a market phase row that has a localized phase text and an
 * indicator state. Input errors play no part in it.
 */
package com.pelvonex.neworder.cfd.ui.ticket.details.row

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.common.components.marketphase.MarketSessionIndicator
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import javax.inject.Inject

internal class CreateMarketPhaseRow @Inject constructor(
    private val stringFormatter: IStringFormatter
) {

    /**
     * Both when expressions list every SessionType with no else branch, so adding a constant
     * requires mapping it in each of them.
     */
    fun createRow(sessionType: SessionType): TicketDetailsRow {
        return TicketDetailsRow.MarketPhase(
            label = stringFormatter.getString(R.string.ticket_details_market_phase),
            testTag = "TicketDetailsRowMarketPhase",
            value = stringFormatter.getString(
                when (sessionType) {
                    SessionType.UNKNOWN -> R.string.ticket_details_market_phase_unknown
                    SessionType.OPEN -> R.string.ticket_details_market_phase_open
                    SessionType.PRE_OPEN -> R.string.ticket_details_market_phase_pre_open
                    SessionType.CLOSED -> R.string.ticket_details_market_phase_closed
                }
            ),
            state = when (sessionType) {
                // UNKNOWN keeps its own text but reuses the CLOSED indicator, so unknown and
                // closed sessions look the same on the indicator and differ only in wording.
                SessionType.UNKNOWN -> MarketSessionIndicator.State.CLOSED
                SessionType.OPEN -> MarketSessionIndicator.State.OPEN
                SessionType.PRE_OPEN -> MarketSessionIndicator.State.PRE_OPEN
                SessionType.CLOSED -> MarketSessionIndicator.State.CLOSED
            }
        )
    }
}
