/*
 * Closes whole open positions by passing every id in the confirmation data to the orders use case
 * without the volume list that the partial close sends.
 */
package com.pelvonex.trading.cfd.domain.usecase.orderconfirmation

import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class ConfirmClosePositionsOrder @Inject constructor(
    private val ordersUseCase: IOrdersUseCase
) {

    fun closePositions(confirmationData: ConfirmationData.Close.Positions): Completable =
        ordersUseCase.closeOpenPositions(confirmationData.positionIds)
}
