/*
 * Places a new pending order from the confirmation's instrument, open price, operation code and
 * expiration, sized from the volume cache. Unlike the market case, the operation code is passed
 * whole and no executor is involved.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation

import javax.inject.Inject
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.cash.domain.usecase.commands.AddPendingOrder
import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.IVolumeCacheRepository
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable

class ConfirmOpenNewPendingOrder @Inject constructor(
    private val volumeCacheRepository: IVolumeCacheRepository,
    private val addPendingOrder: AddPendingOrder
) {

    fun openPending(
        confirmationData: ConfirmationData.New.PendingOrder
    ): Completable = volumeCacheRepository.value.flatMapCompletable { cachedVolume ->
        addPendingOrder.execute(
            confirmationData.instrumentId,
            confirmationData.openPrice,
            Size.Volume(cachedVolume),
            confirmationData.operationCode,
            confirmationData.expiration
        )
    }

}
