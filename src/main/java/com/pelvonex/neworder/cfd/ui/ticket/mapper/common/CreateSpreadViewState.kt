/*
 * Builds the spread view state from a Spread: its value in currency, the account currency and its
 * value in pips.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.common

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.neworder.cfd.domain.model.ticket.spread.Spread
import com.pelvonex.neworder.cfd.ui.ticket.model.spread.SpreadViewState
import com.pelvonex.neworder.common.utils.nullToDash
import javax.inject.Inject

class CreateSpreadViewState @Inject constructor() {
    /**
     * A size input error suppresses only the currency value, which then reaches nullToDash like a
     * missing value; the currency and the pips value are still shown. The currency value is
     * rounded with roundToCentsHalfUp and keeps its zeros, while pips drop trailing zeros.
     */
    fun create(
        spread: Spread,
        sizeInputTextError: String?,
    ): SpreadViewState =
        SpreadViewState(
            valueInCurrency =
                spread.valueInCurrency.value
                    .takeIf { sizeInputTextError == null }
                    ?.roundToCentsHalfUp()
                    ?.formatKeepingZeros()
                    .nullToDash(),
            accountCurrency = spread.valueInCurrency.currency.nullToDash(),
            valueInPips = spread.valueInPips?.formatRemovingZeros(removeTrailingZero = true).nullToDash(),
        )
}
