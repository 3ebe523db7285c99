/*
 * Maps a take-profit domain state and the session type into the stop-limit tab's take-profit view
 * state, adding two localized labels.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.takeprofit

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.takeprofit.TakeProfitInputState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.TakeProfitInputLocalViewState
import javax.inject.Inject

/**
 * The stop-limit tab's take-profit input, built as the market tab's: selection and the toggle are
 * available only in an open session.
 */
internal class CreateStopLimitTakeProfitInputViewState @Inject constructor(
    private val stringFormatter: IStringFormatter
) {

    /**
     * The session gates only selected and toggleEnabled: enabled=true with a session other than
     * OPEN still gives toggleEnabled=false, and plusEnabled and minusEnabled are copied unchanged.
     * Unlike the stop-loss mapper, this one has no trailing stop, and its secondary label is
     * R.string.Ot.
     */
    fun create(
        takeProfitInputState: TakeProfitInputState,
        sessionType: SessionType
    ): TakeProfitInputLocalViewState = TakeProfitInputLocalViewState(
        selected = takeProfitInputState.selected && sessionType == SessionType.OPEN,
        currentValue = takeProfitInputState.currentValue,
        interpolator = takeProfitInputState.interpolator,
        formatter = takeProfitInputState.formatter,
        toggleEnabled = takeProfitInputState.enabled && sessionType == SessionType.OPEN,
        plusEnabled = takeProfitInputState.plusEnabled,
        minusEnabled = takeProfitInputState.minusEnabled,
        primaryLabel = stringFormatter.getString(R.string.Nt),
        secondaryLabel = stringFormatter.getString(R.string.Ot),
        maxDecimalDigits = takeProfitInputState.maxDecimalDigits,
        errorText = takeProfitInputState.errorText
    )
}
