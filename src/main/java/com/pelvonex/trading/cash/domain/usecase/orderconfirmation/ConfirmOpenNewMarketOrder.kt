/*
 * Opens a new market order sized by the volume held in the volume cache, not by anything in the
 * confirmation. The side of the confirmation's operation code is mapped with MapLegacySideToSide.
 * The order is then placed through AddMarketOrder with the caller's IpaxExecutor.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.cash.domain.usecase.commands.addorder.market.AddMarketOrder
import com.pelvonex.trading.cash.domain.usecase.mapper.MapLegacySideToSide
import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.IVolumeCacheRepository
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable

class ConfirmOpenNewMarketOrder @Inject constructor(
    private val mapLegacySideToSide: MapLegacySideToSide,
    private val volumeCacheRepository: IVolumeCacheRepository,
    private val addMarketOrder: AddMarketOrder
) {

    fun openMarket(
        confirmationData: ConfirmationData.New.Market.Order,
        ipaxExecutor: IpaxExecutor
    ): Completable = volumeCacheRepository.value.flatMapCompletable { cachedVolume ->
        addMarketOrder.execute(
            confirmationData.instrumentId,
            Size.Volume(cachedVolume),
            mapLegacySideToSide.toSide(confirmationData.operationCode.side),
            ipaxExecutor
        )
    }

}
