/*
 * Maps a stop-loss domain state and the session type into the stop-limit tab's stop-loss view
 * state, copying most fields unchanged and adding two localized labels.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.stoploss

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.stoploss.StopLossInputState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.StopLossInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.TrailingStopViewState
import javax.inject.Inject

/**
 * The stop-limit tab's stop-loss input, built as the market tab's: selection and the toggle are
 * available only in an open session.
 */
internal class CreateStopLimitStopLossInputViewState @Inject constructor(
    private val stringFormatter: IStringFormatter
) {

    /**
     * Only selected and toggleEnabled depend on the session: selected=true in any session other
     * than OPEN becomes false, while plusEnabled, minusEnabled and the trailing stop's flags pass
     * through as they are. Both labels, R.string.Nt and R.string.Lt, are looked up through
     * stringFormatter on every call.
     */
    fun create(
        stopLossInputState: StopLossInputState,
        sessionType: SessionType
    ): StopLossInputLocalViewState = StopLossInputLocalViewState(
        currentValue = stopLossInputState.currentValue,
        interpolator = stopLossInputState.interpolator,
        formatter = stopLossInputState.formatter,
        selected = stopLossInputState.selected && sessionType == SessionType.OPEN,
        toggleEnabled = stopLossInputState.enabled && sessionType == SessionType.OPEN,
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
