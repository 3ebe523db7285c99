/*
 * Submits a market order through the add-order repository and, in the same merge, fetches in-app
 * messages. The order's outcome is turned into side effects rather than Rx errors: success clears
 * in-app messages, a consent error is pushed into the consent store, and an unknown error shows
 * its message. Business failures therefore let the returned Completable complete normally.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.addorder.market

import javax.inject.Inject
import com.pelvonex.architecture.ui.utils.exception.EtfsConsentRequiredException
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.data.repository.addorder.ICashAddOrderRepository
import com.pelvonex.trading.cash.domain.model.addorder.market.MarketOrderResponse
import com.pelvonex.trading.cash.domain.model.addorder.market.MarketOrderResult
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase
import com.pelvonex.utils.store.Store

import io.reactivex.rxjava3.core.Completable

class AddMarketOrderIpax @Inject constructor(
    private val internalInAppUseCase: IOrdersInternalInAppUseCase,
    private val tradingAddOrderRepository: ICashAddOrderRepository,
    private val consentStore: Store<Any>,
) {

    fun execute(
        instrumentId: Int,
        size: Size,
        side: Side,
        ipaxExecutor: IpaxExecutor,
    ): Completable {
        // Both sources are subscribed together, and an error from either is held back until the
        // other finishes, so a failed message fetch does not cancel the order submission.
        return Completable.mergeArrayDelayError(
            internalInAppUseCase.fetchInAppMessages(),
            tradingAddOrderRepository
                .addOrder(instrumentId, size, side, ipaxExecutor)
                .flatMapCompletable(::handleResponse)
        )
    }

    /**
     * The when has no else over the sealed result, so each new result kind needs a branch here.
     */
    private fun handleResponse(response: MarketOrderResponse): Completable = when (val result = response.result) {
        is MarketOrderResult.Success -> handleSuccess()
        is MarketOrderResult.Error -> handleError(result)
    }

    /**
     * fromAction defers the clearing until subscription, so it happens only after a successful
     * response arrives.
     */
    private fun handleSuccess(): Completable = Completable.fromAction { internalInAppUseCase.clearInAppMessages() }

    private fun handleError(error: MarketOrderResult.Error): Completable {
        return when (error) {
            is MarketOrderResult.Error.KidConsentRequired ->
                Completable.fromAction { consentStore.accept(EtfsConsentRequiredException()) }
            is MarketOrderResult.Error.Unknown -> Completable.fromAction {
                // Unknown errors surface only as an in-app message, and the Completable still
                // completes.
                internalInAppUseCase.showInAppMessage(error.message)
            }
        }
    }
}
