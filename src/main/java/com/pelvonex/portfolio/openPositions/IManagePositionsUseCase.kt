/*
 * Contract for closing open positions, each operation returned as an Rx Completable: one position
 * by id, all volume up to an amount for an instrument, or a list of aggregated items, always
 * scoped by instrument type.
 */
package com.pelvonex.portfolio.openPositions

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.InstrumentType

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal

interface IManagePositionsUseCase {
    fun closePosition(
        instrumentType: InstrumentType,
        positionId: Long
    ): Completable

    /**
     * ipaxExecutor defaults to IpaxExecutor.Default, so callers pass it only to pick another
     * executor.
     */
    fun closeByVolume(
        instrumentId: Int,
        volume: BigDecimal,
        instrumentType: InstrumentType,
        ipaxExecutor: IpaxExecutor = IpaxExecutor.Default
    ): Completable

    fun closeAggregated(
        instrumentType: InstrumentType,
        aggregatedItems: List<AggregatedItem>
    ): Completable
}
