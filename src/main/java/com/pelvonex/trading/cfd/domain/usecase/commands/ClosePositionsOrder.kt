/*
 * Fully closes several open positions. The ids are resolved through the first emission of the
 * positions stream, and only the ids of the positions it returns are passed to the close call.
 */
package com.pelvonex.trading.cfd.domain.usecase.commands

import javax.inject.Inject
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import io.reactivex.rxjava3.core.Completable

class ClosePositionsOrder @Inject internal constructor(
    private val orderUseCase: IOrdersUseCase,
    private val openPositionsUseCase: IOpenPositionsUseCase,
) {
    fun closePositions(positionIds: Set<Long>): Completable {
        // The Set keeps ids unique; the list follows the set's iteration order.
        return openPositionsUseCase.observePositionsByIds(positionIds = positionIds.toList())
            .firstOrError()
            .flatMapCompletable { positions ->
                orderUseCase.closeOpenPositions(positions.map { it.id })
            }
    }
}
