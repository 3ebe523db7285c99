/*
 * Translates the calculator module's Side into the CFD domain Side one-to-one, keeping UNKNOWN as
 * UNKNOWN.
 */
package com.pelvonex.trading.cfd.domain.usecase.mapper

import javax.inject.Inject
import com.pelvonex.trading.cfd.domain.model.side.Side

class MapLegacySideToSide @Inject constructor() {

    fun toSide(legacySide: com.pelvonex.calculator.domain.model.Side): Side {
        // The when has no else branch, so a new legacy constant stops compilation until it is
        // mapped here.
        return when (legacySide) {
            com.pelvonex.calculator.domain.model.Side.BUY -> Side.BUY
            com.pelvonex.calculator.domain.model.Side.SELL -> Side.SELL
            com.pelvonex.calculator.domain.model.Side.UNKNOWN -> Side.UNKNOWN
        }
    }
}
