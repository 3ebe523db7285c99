package com.pelvonex.trading.legacy.calculator.pending

import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.calculator.domain.flow.price.order.price.OrderOpenPriceState
import com.pelvonex.calculator.domain.flow.price.order.sl.OrderStopLossState
import com.pelvonex.calculator.domain.flow.price.order.tp.OrderTakeProfitState
import com.pelvonex.calculator.domain.model.PendingOrder
import java.math.BigDecimal

/**
 * Tells whether the edited values of a pending order differ from the stored order, the way
 * PositionDetailsCalculatorModificationDetector does for positions.
 */
object OrderDetailsCalculatorModificationDetector {

    fun isModified(
        order: PendingOrder,
        orderFlowState: OrderOpenPriceState,
        takeProfitState: OrderTakeProfitState,
        stopLossState: OrderStopLossState,
        modifiedExpirationDate: ExpirationDate
    ): Boolean =
        order.openPrice.compareTo(orderFlowState.price) != 0 ||
            isLevelModified(order.tp.nullToZero(), takeProfitState.price, takeProfitState.active) ||
            isLevelModified(order.sl.nullToZero(), stopLossState.price, stopLossState.active) ||
            order.expiration != modifiedExpirationDate.date

    /**
     * compareTo ignores scale, so 1.50 and 1.5 are equal. With the level disabled locally, any
     * nonzero remote value counts as a pending removal.
     */
    private fun isLevelModified(remote: BigDecimal, local: BigDecimal, activeLocal: Boolean): Boolean =
        if (activeLocal) {
            remote.compareTo(local) != 0
        } else {
            remote.compareTo(BigDecimal.ZERO) != 0
        }
}
