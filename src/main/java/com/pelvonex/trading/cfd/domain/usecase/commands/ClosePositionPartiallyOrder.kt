/*
 * Closes part of one open position. It takes the position's current snapshot by id and asks the
 * orders use case to close that position with a single requested volume.
 */
package com.pelvonex.trading.cfd.domain.usecase.commands

import javax.inject.Inject
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.data.VolumeToClose
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

class ClosePositionPartiallyOrder @Inject internal constructor(
    private val orderUseCase: IOrdersUseCase,
    private val openPositionsUseCase: IOpenPositionsUseCase,
) {
    fun closePartially(positionId: Long, volume: BigDecimal): Completable {
        // Only the first emission is used; if the stream completes without emitting, firstOrError
        // fails the Completable and nothing is closed.
        return openPositionsUseCase.observePositionById(positionId)
            .firstOrError()
            .flatMapCompletable { position ->
                orderUseCase.closeOpenPositions(
                    openPositionsIds = listOf(position.id),
                    requestedVolumesToCloseObservable = Observable.fromCallable {
                        // fromCallable builds this list on subscription; its one entry pairs the
                        // position id with the requested volume.
                        listOf(
                            VolumeToClose(
                                position.id,
                                volume
                            )
                        )
                    }
                )
            }
    }
}
