/*
 * Emits the side the confirmation prices by, either at once from the operation code or by watching
 * the positions or pending orders the data names.
 */
package com.pelvonex.orderconfirmationlegacy.domain.side

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * The side whose price the confirmation shows: the operation's own side where the data carries
 * one, else the side of the positions or orders it names.
 */
internal class GetSideForConfirmation(
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
) {
    operator fun invoke(confirmationData: ConfirmationData): Observable<Side> {
        // An operation code wins for every data kind: the stream is one value and completes,
        // skipping the lookups and the de-duplication below.
        confirmationData.operationCode?.let { return Observable.just(it.side) }
        // Lookups wait until at least one named order is found and take the first one's side only;
        // equal sides in a row are dropped. Other kinds without a code emit nothing and complete.
        return when (confirmationData) {
            is ConfirmationData.Close.Positions ->
                openPositionsUseCase.observeOrdersByIds(confirmationData.ordersIds)
                    .filter { it.isNotEmpty() }
                    .map { it.first().side }

            is ConfirmationData.Modify.Positions ->
                openPositionsUseCase.observeOrdersByIds(confirmationData.ordersIds)
                    .filter { it.isNotEmpty() }
                    .map { it.first().side }

            is ConfirmationData.Delete ->
                pendingOrdersUseCase.observeOrdersByIds(confirmationData.ordersIds)
                    .filter { it.isNotEmpty() }
                    .map { it.first().side }

            else -> Observable.empty()
        }.distinctUntilChanged()
    }
}
