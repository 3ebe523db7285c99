/*
 * Computes, as streams, an instrument's total buy-side position volume and that volume minus its
 * pending sell-order volume. Each public method first turns the string id into the numeric id,
 * then observes the position group (and, for freeFloat, the order group) on the given executor.
 * Each emission is reduced to one BigDecimal sum, and repeats of the same sum are dropped.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.freeFloat

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.portfolio.common.domain.model.PositionSide
import com.pelvonex.portfolio.openPositions.domain.model.InstrumentPositionGroup
import com.pelvonex.portfolio.openPositions.domain.model.Position
import com.pelvonex.portfolio.openPositions.domain.usecase.IObserveInstrumentPositionGroup
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderName
import com.pelvonex.portfolio.pendingOrders.domain.usecase.IObserveInstrumentOrderGroup
import com.pelvonex.utils.extensions.isAnyOf
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

internal class FreeFloatCalculatorIpax @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val observeInstrumentPositionGroup: IObserveInstrumentPositionGroup,
    private val observeInstrumentOrderGroup: IObserveInstrumentOrderGroup,
) {
    // Resolves the legacy string id to the instrument's numeric id.
    private fun getNewInstrumentId(legacyInstrumentId: String): Single<Int> {
        // firstOrError takes only the first emitted instrument, and if that stream completes empty
        // the Single errors, so both public streams error as well.
        return instrumentRepository
            .observeInstrument(legacyInstrumentId).firstOrError()
            .map { it.instrumentId }
    }

    private fun Position.volume(): BigDecimal {
        // Only BUY-side details count; a SELL detail gives null, which nullToZero turns into zero,
        // so short positions never lower the total.
        val volume = when (this) {
            is Position.Cash -> detail.takeIf { it.side == PositionSide.BUY }?.volume
            is Position.Cfd -> detail.takeIf { it.side == PositionSide.BUY }?.volume
        }
        return volume.nullToZero()
    }

    private fun InstrumentPositionGroup.getTotalVolume(): BigDecimal {
        // Loading and Empty both count as zero, so the total reads 0 while positions are still
        // loading.
        return when (this) {
            is InstrumentPositionGroup.Loading,
            is InstrumentPositionGroup.Empty,
            -> BigDecimal.ZERO
            is InstrumentPositionGroup.Data -> {
                // Example: buy positions of 10 and 5 plus a sell position of 3 sum to 15.
                positionGroup.positions.fold(BigDecimal.ZERO) { acc, p -> acc.add(p.volume()) }
            }
        }
    }

    private fun InstrumentOrderGroup.getTotalVolume(): BigDecimal {
        return when (this) {
            is InstrumentOrderGroup.Loading,
            is InstrumentOrderGroup.Empty,
            -> BigDecimal.ZERO
            is InstrumentOrderGroup.Data -> {
                // Only SELL, SELL_LIMIT and SELL_STOP orders add their volume; every other order
                // adds zero, so SELL 4 plus a BUY_LIMIT 2 gives 4.
                orderGroup.orders.fold(BigDecimal.ZERO) { acc, o ->
                    val pendingOrderVolume = o.volume
                        .takeIf {
                            o.orderName.isAnyOf(OrderName.SELL, OrderName.SELL_LIMIT, OrderName.SELL_STOP)
                        }
                    acc.add(pendingOrderVolume.nullToZero())
                }
            }
        }
    }

    // Buy volume of open positions minus the volume of pending sell orders.
    fun freeFloat(instrumentId: String, ipaxExecutor: IpaxExecutor): Observable<BigDecimal> {
        // combineLatest emits only after both streams have emitted once, then again on each
        // change; with positions 15 and sell orders 4 it emits 11, and it goes negative when sell
        // orders exceed buy volume.
        return getNewInstrumentId(instrumentId)
            .flatMapObservable { id ->
                Observable.combineLatest(
                    observeInstrumentPositionGroup
                        .observeGroup(id, ipaxExecutor)
                        .map { it.getTotalVolume() }.distinctUntilChanged(),
                    observeInstrumentOrderGroup
                        .observe(id, ipaxExecutor)
                        .map { it.getTotalVolume() }.distinctUntilChanged(),
                ) { positionsVolume, ordersVolume -> positionsVolume.subtract(ordersVolume) }
            }
    }

    fun shares(instrumentId: String, ipaxExecutor: IpaxExecutor): Observable<BigDecimal> {
        // The position half of freeFloat alone, with no order subtraction.
        return getNewInstrumentId(instrumentId)
            .flatMapObservable { id ->
                observeInstrumentPositionGroup
                    .observeGroup(id, ipaxExecutor)
                    .map { it.getTotalVolume() }.distinctUntilChanged()
            }
    }
}
