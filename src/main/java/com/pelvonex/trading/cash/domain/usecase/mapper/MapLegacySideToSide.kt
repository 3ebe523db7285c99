/*
 * Converts the calculator module's Side into the cash domain Side, one value to one value.
 */
package com.pelvonex.trading.cash.domain.usecase.mapper

import javax.inject.Inject
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.calculator.domain.model.Side as LegacySide

class MapLegacySideToSide @Inject constructor() {

    /**
     * The when has no else branch, so any new legacy value must be mapped here.
     */
    fun toSide(legacySide: LegacySide) = when (legacySide) {
        LegacySide.BUY -> Side.BUY
        LegacySide.SELL -> Side.SELL
        LegacySide.UNKNOWN -> Side.UNKNOWN
    }
}
