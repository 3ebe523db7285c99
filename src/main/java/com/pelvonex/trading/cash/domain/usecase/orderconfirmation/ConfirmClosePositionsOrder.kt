/*
 * Closes the open positions listed in the confirmation by handing their ids to closeOpenPositions.
 * Unlike ConfirmClosePartialOrder, it supplies no volume source.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation

import javax.inject.Inject
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable

class ConfirmClosePositionsOrder @Inject constructor(private val ordersUseCase: IOrdersUseCase) {

    fun closePositions(
        confirmationData: ConfirmationData.Close.Positions
    ): Completable = ordersUseCase.closeOpenPositions(
        confirmationData.positionIds
    )

}
