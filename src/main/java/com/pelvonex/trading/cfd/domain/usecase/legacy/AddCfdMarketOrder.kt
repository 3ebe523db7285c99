/*
 * Routes a market order to one of two IAddCfdMarketOrder implementations. The self-trade alerts
 * flag is read in a coroutine on the default dispatcher and bridged to a Single with rxSingle.
 * When the flag is true, the IPAX-qualified implementation places the order; otherwise the XAPI
 * one does. Every argument is passed through unchanged, so both paths receive identical input. The
 * flag is read again for each subscription rather than cached, so a change takes effect on the
 * next order.
 */
package com.pelvonex.trading.cfd.domain.usecase.legacy

import javax.inject.Inject
import com.pelvonex.trading.cfd.di.annotation.IPAX
import com.pelvonex.trading.cfd.di.annotation.XAPI
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.trading.cfd.IAddCfdMarketOrder
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxSingle
import java.math.BigDecimal

class AddCfdMarketOrder @Inject constructor(
    @IPAX private val addCfdMarketOrderIpax: IAddCfdMarketOrder,
    @XAPI private val addCfdMarketOrderXapi: IAddCfdMarketOrder,
    private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : IAddCfdMarketOrder {
    override fun addMarketOrder(
        instrumentId: Int,
        investmentAmount: BigDecimal?,
        volume: BigDecimal?,
        isBuy: Boolean,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?,
    ): Completable {
        // The self-trade feature flag decides which implementation places the order
        return rxSingle(dispatcherProvider.default) {
            // If reading the flag throws, the Single emits that error and neither implementation
            // is called.
            selfTradeFeaturesEnabledUseCase.isSelfTradeAlertsEnabled()
        }.flatMapCompletable {
            // For example, a true flag with instrumentId 7 sends the order for 7 to the IPAX
            // implementation.
            if (it) {
                addCfdMarketOrderIpax.addMarketOrder(
                    instrumentId = instrumentId,
                    investmentAmount = investmentAmount,
                    volume = volume,
                    isBuy = isBuy,
                    takeProfit = takeProfit,
                    stopLoss = stopLoss,
                    trailingStop = trailingStop
                )
            } else {
                addCfdMarketOrderXapi.addMarketOrder(
                    instrumentId = instrumentId,
                    investmentAmount = investmentAmount,
                    volume = volume,
                    isBuy = isBuy,
                    takeProfit = takeProfit,
                    stopLoss = stopLoss,
                    trailingStop = trailingStop
                )
            }
        }
    }
}
