/*
 * Builds ConfirmTransactions for an open position id. The first emitted position supplies the
 * instrumentId, and the first value of the orders stream for that instrumentId fills the required
 * flag. The same instrumentId is stored as legacyInstrumentId.
 */
package com.pelvonex.trading.common.confirmtransactions

import javax.inject.Inject
import com.pelvonex.trading.common.IGetConfirmTransactionsByPositionId
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase

import io.reactivex.rxjava3.core.Single

class GetConfirmTransactionsByPositionId @Inject constructor(
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val ordersUseCase: IOrdersUseCase
) : IGetConfirmTransactionsByPositionId {

    override fun getConfirmTransactions(positionId: Long): Single<ConfirmTransactions> {
        // Only the first position emission is used. If the position stream completes empty,
        // firstOrError fails the Single and the orders lookup never runs.
        return openPositionsUseCase.observePositionById(positionId)
            .firstOrError()
            .flatMap { position ->
                ordersUseCase.observeOrdersForInstrument(position.instrumentId)
                    .firstOrError()
                    .map { ConfirmTransactions(position.instrumentId, it) }
            }
    }
}
