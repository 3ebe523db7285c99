/*
 * Turns a domain take-profit input state into the market ticket's take-profit view state. The
 * value, interpolator, formatter, plus and minus flags, digit limit and error text are passed
 * through unchanged. Only the selected and toggle-enabled flags are adjusted, and each stays true
 * only while the session is OPEN. Both labels are looked up through the injected string formatter
 * on every call.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.market.takeprofit

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.takeprofit.TakeProfitInputState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.TakeProfitInputLocalViewState
import javax.inject.Inject

internal class CreateMarketTakeProfitInputViewState @Inject constructor(
    private val stringFormatter: IStringFormatter
) {

    fun mapToLocalState(
        takeProfitInputState: TakeProfitInputState,
        sessionType: SessionType
    ): TakeProfitInputLocalViewState {
        val takeProfitValue = takeProfitInputState.currentValue
        val interpolator = takeProfitInputState.interpolator
        val formatter = takeProfitInputState.formatter
        // If the input is selected but the session is PRE_OPEN, this gives false, so the toggle
        // shows as unselected outside an open session.
        val selected = takeProfitInputState.selected.isEnabledInSession(sessionType)
        val enabled = takeProfitInputState.enabled.isEnabledInSession(sessionType)
        val plusEnabled = takeProfitInputState.plusEnabled
        val minusEnabled = takeProfitInputState.minusEnabled
        val tpLabel = stringFormatter.getString(R.string.Nt)
        val slLabel = stringFormatter.getString(R.string.Ot)
        val maxDecimalDigits = takeProfitInputState.maxDecimalDigits
        val errorText: String? = takeProfitInputState.errorText
        return TakeProfitInputLocalViewState(
            selected = selected,
            currentValue = takeProfitValue,
            interpolator = interpolator,
            formatter = formatter,
            toggleEnabled = enabled,
            plusEnabled = plusEnabled,
            minusEnabled = minusEnabled,
            primaryLabel = tpLabel,
            secondaryLabel = slLabel,
            maxDecimalDigits = maxDecimalDigits,
            errorText = errorText
        )
    }

    /**
     * Gates a flag on the session: true with OPEN gives true, while a false flag or any other
     * session gives false.
     */
    private fun Boolean.isEnabledInSession(sessionType: SessionType): Boolean =
        this && sessionType == SessionType.OPEN
}
