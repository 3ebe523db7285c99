/*
 * Places a market order by resolving the asset class to an instrument type. It then dispatches
 * either to the cash order use case or to an injected CFD market-order implementation. Unlike the
 * limit and stop routers, it calls those use cases directly. The CFD path receives raw numbers
 * instead of domain models.
 */
package com.pelvonex.xmobile2.domain.usecase.orders.add.market

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.instruments.IGetInstrumentTypeByAssetClass
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.cfd.IAddCfdMarketOrder
import com.pelvonex.trading.cfd.di.annotation.FeatureBased

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal

/**
 * addCfdMarketOrder is requested under the FeatureBased qualifier, so the implementation it
 * receives is whatever the DI graph binds to that qualifier.
 */
class AddMarketOrderLegacy @Inject constructor(
    private val getInstrumentTypeByAssetClass: IGetInstrumentTypeByAssetClass,
    private val addCashOrderUseCase: IAddCashOrderUseCase,
    @FeatureBased private val addCfdMarketOrder: IAddCfdMarketOrder
) {

    fun submit(
        assetClass: AssetClass,
        instrumentId: Int,
        investmentAmount: BigDecimal?,
        volume: BigDecimal,
        isBuy: Boolean,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?
    ): Completable =
        when (getInstrumentTypeByAssetClass.getInstrumentType(assetClass)) {
            // The cash path takes no take-profit, stop loss or trailing stop, so those inputs are
            // ignored. Size is Amount when investmentAmount is non-null and Volume otherwise.
            // IpaxExecutor.Default is passed as the executor.
            InstrumentType.CASH -> addCashOrderUseCase.placeMarketOrder(
                instrumentId,
                size = investmentAmount?.let { Size.Amount(it) } ?: Size.Volume(volume),
                side = if (isBuy) Side.BUY else Side.SELL,
                ipaxExecutor = IpaxExecutor.Default
            )
            // Both investmentAmount and volume are forwarded unchanged, so the CFD implementation
            // decides between them.
            InstrumentType.CFD -> addCfdMarketOrder.addMarketOrder(
                instrumentId = instrumentId,
                investmentAmount = investmentAmount,
                volume = volume,
                isBuy = isBuy,
                takeProfit = takeProfit,
                stopLoss = stopLoss,
                trailingStop = trailingStop
            )
            // Unsupported types fail through the returned Completable instead of throwing from
            // submit.
            InstrumentType.UNKNOWN -> Completable.error(IllegalStateException("AssetClass: $assetClass is not supported yet."))
        }
}
