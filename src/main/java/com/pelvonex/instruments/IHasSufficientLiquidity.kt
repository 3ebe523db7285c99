/*
 * Decides from lots, quantity, a depth flag, session type and a volume count whether liquidity
 * suffices.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.sessiontype.model.SessionType

import java.math.BigDecimal

interface IHasSufficientLiquidity {
    fun hasSufficientLiquidity(
        lots: BigDecimal,
        hasDepth: Boolean,
        sessionType: SessionType,
        quantity: BigDecimal,
        allVolumes: Int
    ): Boolean
}
