/*
 * Works out which side's price to show for a confirmation. It takes the side straight from the
 * operation code when there is one; otherwise it watches the positions or pending orders that the
 * data names.
 */
package com.pelvonex.trading.orderconfirmation.domain.side

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * The side whose price the confirmation shows: the operation's own side where the data carries
 * one, else the side of the positions or orders it names.
 */
class GetSideForConfirmation @Inject constructor(
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
) {
    fun observeSide(confirmationData: ConfirmationData): Observable<Side> {
        // An operation code takes precedence over every other source: the stream emits its side
        // once and completes.
        confirmationData.operationCode?.let { return Observable.just(it.side) }
        // Empty lists are filtered out, so a stream waits rather than fails while no matching
        // order exists, and only the first item's side is used. Pending order ids are held as
        // strings and converted with toInt, which throws on a non-numeric id. distinctUntilChanged
        // suppresses updates that keep the same side, and any other data type gives an empty
        // stream.
        return when (confirmationData) {
            is ConfirmationData.Close.Positions ->
                openPositionsUseCase.observeOrdersByIds(confirmationData.positionIds)
                    .filter { it.isNotEmpty() }
                    .map { it.first().side }

            is ConfirmationData.Modify.Positions ->
                openPositionsUseCase.observeOrdersByIds(confirmationData.ordersIds)
                    .filter { it.isNotEmpty() }
                    .map { it.first().side }

            is ConfirmationData.Delete ->
                pendingOrdersUseCase.observeOrdersByIds(confirmationData.ordersIds.map { it.toInt() })
                    .filter { it.isNotEmpty() }
                    .map { it.first().side }

            else -> Observable.empty()
        }.distinctUntilChanged()
    }
}
