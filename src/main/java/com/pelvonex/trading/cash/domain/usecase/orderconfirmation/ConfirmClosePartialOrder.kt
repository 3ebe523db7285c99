/*
 * Closes part of one open position by sending its id to the orders use case, along with a single
 * volume entry taken from the user's input.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation

import javax.inject.Inject
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.data.VolumeToClose
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ConfirmClosePartialOrder @Inject constructor(
    private val ordersUseCase: IOrdersUseCase
) {

    fun closePartial(
        confirmationData: ConfirmationData.Close.Partial
    ): Completable = ordersUseCase.closeOpenPositions(
        listOf(confirmationData.positionId),
        Observable.fromCallable { volumesToClose(confirmationData) }
    )

    private fun volumesToClose(positionDetailsData: ConfirmationData.Close.Partial): List<VolumeToClose> =
        listOf(VolumeToClose(positionDetailsData.positionId, positionDetailsData.input.volume))

}
