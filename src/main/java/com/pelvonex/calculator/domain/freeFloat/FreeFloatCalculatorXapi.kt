package com.pelvonex.calculator.domain.freeFloat

import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.calculator.domain.pendingOrders.IPendingOrdersRepository
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Counts like the Ipax calculator in the app: only buy positions add volume, only sell orders
 * (market, limit or stop) take it away, and nothing clamps the difference.
 */
internal class FreeFloatCalculatorXapi @Inject constructor(
    private val openPositionsRepository: IOpenPositionsRepository,
    private val pendingOrdersRepository: IPendingOrdersRepository,
) : IFreeFloatCalculatorXapi {

    // E.g. buy positions of 10 and 5 with a pending sell limit of 4 give 15 - 4 = 11.
    override fun freeFloat(instrumentId: String): Observable<BigDecimal> =
        Observable.combineLatest(
            shares(instrumentId),
            pendingOrdersRepository.getPendingOrdersByInstrument(instrumentId).map { it.sellVolume() },
        ) { positionsVolume, ordersVolume -> positionsVolume.subtract(ordersVolume) }

    override fun shares(instrumentId: String): Observable<BigDecimal> =
        openPositionsRepository.getPositionsByInstrument(instrumentId).map { it.buyVolume() }

    private fun List<OpenPosition>.buyVolume(): BigDecimal =
        filter { it.side == Side.BUY }.fold(BigDecimal.ZERO) { acc, position -> acc.add(position.volume) }

    private fun List<PendingOrder>.sellVolume(): BigDecimal =
        filter { it.side == Side.SELL }.fold(BigDecimal.ZERO) { acc, order -> acc.add(order.volume) }
}
