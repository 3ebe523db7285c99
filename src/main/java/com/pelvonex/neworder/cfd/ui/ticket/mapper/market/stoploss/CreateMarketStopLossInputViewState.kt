/*
 * Builds the local stop-loss input view state by copying most fields from StopLossInputState and
 * adding two localized labels. Whether stop-loss is selected and whether its toggle is available
 * are both gated on the session. Both are reported as false unless the session type is OPEN.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.market.stoploss

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.stoploss.StopLossInputState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.StopLossInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.TrailingStopViewState
import javax.inject.Inject

internal class CreateMarketStopLossInputViewState @Inject constructor(
    private val stringFormatter: IStringFormatter
) {
    /**
     * Only SessionType.OPEN lets the flag through. PRE_OPEN, CLOSED and UNKNOWN all force false,
     * so a selected stop-loss (true) in a CLOSED session is shown as false.
     */
    private fun Boolean.isEnabledInSession(
        sessionType: SessionType
    ): Boolean {
        return this && sessionType == SessionType.OPEN
    }

    fun toStopLossViewState(
        stopLossInputState: StopLossInputState,
        sessionType: SessionType
    ): StopLossInputLocalViewState {
        // plusEnabled, minusEnabled and the trailing stop flags are copied without the session
        // gate. They can therefore remain true while selected and toggleEnabled are false outside
        // an OPEN session.
        return StopLossInputLocalViewState(
            currentValue = stopLossInputState.currentValue,
            interpolator = stopLossInputState.interpolator,
            formatter = stopLossInputState.formatter,
            selected = stopLossInputState.selected
                .isEnabledInSession(sessionType),
            toggleEnabled = stopLossInputState.enabled
                .isEnabledInSession(sessionType),
            plusEnabled = stopLossInputState.plusEnabled,
            minusEnabled = stopLossInputState.minusEnabled,
            primaryLabel = stringFormatter.getString(R.string.Nt),
            secondaryLabel = stringFormatter.getString(R.string.Lt),
            maxDecimalDigits = stopLossInputState.maxDecimalDigits,
            errorText = stopLossInputState.errorText,
            trailingStop = TrailingStopViewState(
                enabled = stopLossInputState.trailingStopState.enabled,
                selected = stopLossInputState.trailingStopState.selected
            )
        )
    }
}
