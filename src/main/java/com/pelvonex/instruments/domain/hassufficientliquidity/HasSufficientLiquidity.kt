/*
 * Decides whether an order size can be filled. A negative lot count throws. Otherwise the answer
 * is true when there is no depth, when the session use case reports a trading session, or when the
 * requested volume fits in allVolumes.
 */
package com.pelvonex.instruments.domain.hassufficientliquidity

import com.pelvonex.instruments.IHasSufficientLiquidity
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import java.math.BigDecimal
import javax.inject.Inject

internal class HasSufficientLiquidity @Inject constructor(private val sessionTypeUseCase: ISessionTypeUseCase) :
        IHasSufficientLiquidity {

    override fun hasSufficientLiquidity(
        lots: BigDecimal,
        hasDepth: Boolean,
        sessionType: SessionType,
        quantity: BigDecimal,
        allVolumes: Int
    ): Boolean {
        if (lots < BigDecimal.ZERO) {
            throw RuntimeException("can't calculate vwap ask for lots=$lots")
        }

        // The checks run left to right and stop at the first true one. For example, with depth
        // outside a trading session, lots 2 × quantity 100 = 200 exceeds allVolumes 150, so this
        // returns false.
        return !hasDepth ||
            sessionTypeUseCase.isTradingSession(sessionType)
            ||
            lots * quantity <= allVolumes.toBigDecimal()
    }
}
