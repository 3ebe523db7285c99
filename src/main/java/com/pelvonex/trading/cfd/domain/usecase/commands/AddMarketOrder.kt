/*
 * Sends a market order while fetching order in-app messages at the same time, then reacts to the
 * repository's result. A success clears the in-app messages, and an unknown error shows its
 * message in-app.
 */
package com.pelvonex.trading.cfd.domain.usecase.commands

import javax.inject.Inject
import com.pelvonex.trading.cfd.data.repository.ITradingAddOrderRepository
import com.pelvonex.trading.cfd.domain.model.order.market.MarketOrderResponse
import com.pelvonex.trading.cfd.domain.model.order.market.MarketOrderResult
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase
import io.reactivex.rxjava3.core.Completable

class AddMarketOrder @Inject constructor(
    private val internalInAppUseCase: IOrdersInternalInAppUseCase,
    private val tradingAddOrderRepository: ITradingAddOrderRepository,
) {

    fun add(
        instrumentId: Int,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?,
    ): Completable =
        Completable.mergeArrayDelayError(
            fetchOrdersInAppMessages(),
            tradingAddOrderRepository
                .add(instrumentId, size, side, takeProfit, stopLoss)
                .flatMapCompletable { result ->
                    result.handle()
                }
        )

    private fun fetchOrdersInAppMessages() = internalInAppUseCase.fetchInAppMessages()

    /**
     * The when over result must cover every MarketOrderResult, so adding a result type needs a
     * branch here.
     */
    private fun MarketOrderResponse.handle(): Completable =
        when (result) {
            is MarketOrderResult.Success -> handleSuccess()
            is MarketOrderResult.Error -> {
                result.handle()
            }
        }

    /**
     * fromAction defers the clearing until subscription, so it runs only after the order reports
     * success.
     */
    private fun handleSuccess(): Completable =
        Completable.fromAction {
            clearInAppMessages()
        }

    private fun clearInAppMessages() {
        internalInAppUseCase.clearInAppMessages()
    }

    /**
     * Each Error subtype gets its own branch, and right now only Unknown exists, which shows the
     * server's message in-app.
     */
    private fun MarketOrderResult.Error.handle(): Completable =
        when (this) {
            is MarketOrderResult.Error.Unknown -> {
                Completable.fromAction {
                    showUnknownError(this)
                }
            }
        }

    private fun showUnknownError(error: MarketOrderResult.Error.Unknown) {
        internalInAppUseCase.showInAppMessage(error.message)
    }
}
