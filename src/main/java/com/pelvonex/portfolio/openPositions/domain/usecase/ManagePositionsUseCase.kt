/*
 * Routes position-closing requests by instrument type. CFD positions close by id through the CFD
 * use case, and CASH holdings close by placing a SELL market order for a volume. Each method
 * returns a Completable. When a type is sent down a path it does not support, the Completable
 * errors with IllegalStateException on subscription instead of throwing at call time. Aggregated
 * closing gathers the ids of checked items and closes them in one CFD call.
 */
package com.pelvonex.portfolio.openPositions.domain.usecase

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.InstrumentType
import com.pelvonex.portfolio.openPositions.IManagePositionsUseCase
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.cfd.IManageCfdPositionUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class ManagePositionsUseCase @Inject constructor(
    private val manageCfdPositionUseCase: IManageCfdPositionUseCase,
    private val addCashOrderUseCase: IAddCashOrderUseCase,
) : IManagePositionsUseCase {

    /**
     * Unchecked items are dropped, and duplicate ids collapse into one because the result is a
     * Set.
     */
    private fun List<AggregatedItem>.collectCheckedIds(): Set<Long> {
        return filter { it.isChecked }.map { it.id }.toSet()
    }

    override fun closePosition(instrumentType: InstrumentType, positionId: Long): Completable {
        return when (instrumentType) {
            InstrumentType.CFD -> manageCfdPositionUseCase.closePositions(setOf(positionId))
            // fromAction defers the throw, so the error reaches subscribers as onError.
            InstrumentType.CASH -> Completable.fromAction { throw IllegalStateException("CASH instrument can only be closed by volume") }
        }
    }

    override fun closeByVolume(
        instrumentId: Int,
        volume: BigDecimal,
        instrumentType: InstrumentType,
        ipaxExecutor: IpaxExecutor
    ): Completable {
        return when (instrumentType) {
            InstrumentType.CFD -> Completable.fromAction { throw IllegalStateException("CFD instrument cannot be closed by volume") }
            InstrumentType.CASH -> addCashOrderUseCase.placeMarketOrder(
                instrumentId = instrumentId,
                size = Size.Volume(volume),
                side = Side.SELL,
                ipaxExecutor = ipaxExecutor,
            )
        }
    }

    override fun closeAggregated(instrumentType: InstrumentType, aggregatedItems: List<AggregatedItem>): Completable {
        // fromCallable defers collecting ids until subscription, so the list is read at that
        // point, not when this method is called.
        return Single.fromCallable { aggregatedItems.collectCheckedIds() }
            .flatMapCompletable { positionIds ->
                when {
                    // With nothing checked, this completes without calling either use case, even
                    // for CASH.
                    positionIds.isEmpty() -> Completable.complete()
                    else -> when (instrumentType) {
                        InstrumentType.CFD -> manageCfdPositionUseCase.closePositions(positionIds)
                        InstrumentType.CASH -> Completable.fromAction { throw IllegalStateException("CASH instrument can only be closed by volume") }
                    }
                }
            }
    }
}
