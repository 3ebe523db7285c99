/*
 * Closes part of one open position by passing its id and the volume to close to the orders use
 * case.
 */
package com.pelvonex.trading.cfd.domain.usecase.orderconfirmation

import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.data.VolumeToClose
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

internal class ConfirmClosePartialOrder @Inject constructor(
    private val ordersUseCase: IOrdersUseCase
) {

    /**
     * The volume list is wrapped in Observable.fromCallable, so it is built on subscription rather
     * than here; position 42 with input volume 0.5 yields a single VolumeToClose(42, 0.5).
     */
    fun closePartial(confirmationData: ConfirmationData.Close.Partial): Completable =
        ordersUseCase.closeOpenPositions(
            listOf(confirmationData.positionId),
            Observable.fromCallable { volumesToClose(confirmationData) }
        )

    private fun volumesToClose(partial: ConfirmationData.Close.Partial): List<VolumeToClose> =
        listOf(VolumeToClose(partial.positionId, partial.input.volume))
}
