/*
 * Starts placing a cash market, limit or stop order by loading the instrument for the given id and
 * then opening the matching confirmation flow with ConfirmType.CASH. Each method chains
 * instrumentRepository.getInstrument into its redirect through flatMapCompletable, so no redirect
 * runs until the lookup emits, and nothing runs until the returned Completable is subscribed. The
 * order size is turned into a confirmation Input, and the side becomes an operation code specific
 * to the order type. An error from either the lookup or the redirect is handed to
 * handleInternalError, whose Completable replaces the failed one.
 */
package com.pelvonex.trading.cash.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.cash.domain.usecase.mapper.MapSideToOperationCode
import com.pelvonex.trading.common.IHandleInternalError
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.limit.IRedirectToConfirmationAddLimitOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.market.IRedirectToConfirmationAddMarketOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.stop.IRedirectToConfirmationAddStopOrder

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal
import java.util.Date

class AddCashOrderUseCase @Inject constructor(
    private val redirectToConfirmationAddMarketOrder: IRedirectToConfirmationAddMarketOrder,
    private val redirectToConfirmationAddLimitOrder: IRedirectToConfirmationAddLimitOrder,
    private val redirectToConfirmationAddStopOrder: IRedirectToConfirmationAddStopOrder,
    private val handleInternalError: IHandleInternalError,
    private val mapSideToOperationCode: MapSideToOperationCode,
    private val instrumentRepository: IInstrumentRepository,
) : IAddCashOrderUseCase {

    /**
     * Market orders carry no price or expiration. Only the size and side are forwarded, with the
     * side mapped through toMarketOperationCode.
     */
    override fun placeMarketOrder(
        instrumentId: Int,
        size: Size,
        side: Side,
        ipaxExecutor: IpaxExecutor,
    ) = instrumentRepository.getInstrument(instrumentId)
        .flatMapCompletable {
            // The redirect is built inside the lambda, so it is only created after the instrument
            // lookup has emitted, and it receives the emitted value rather than the raw id.
            redirectToConfirmationAddMarketOrder.redirect(
                instrumentId = it,
                input = size.toInput(),
                operationCode = mapSideToOperationCode.toMarketOperationCode(side),
                confirmType = ConfirmType.CASH,
                ipaxExecutor = ipaxExecutor,
            )
        }
        .recoverFromError()

    /**
     * expirationDate may be null and is passed unchanged. Unlike the market order, no
     * ipaxExecutor is passed.
     */
    override fun placeLimitOrder(
        instrumentId: Int,
        limitPrice: BigDecimal,
        size: Size,
        side: Side,
        expirationDate: Date?,
    ) = instrumentRepository.getInstrument(instrumentId)
        .flatMapCompletable {
            // The limit price and the nullable expiration date go to the redirect as given, and
            // the side is mapped with toLimitOperationCode rather than the market variant.
            redirectToConfirmationAddLimitOrder.redirect(
                instrumentId = it,
                limitPrice = limitPrice,
                input = size.toInput(),
                operationCode = mapSideToOperationCode.toLimitOperationCode(side),
                expirationDate = expirationDate,
                confirmType = ConfirmType.CASH,
            )
        }
        .recoverFromError()

    /**
     * Follows the same steps as placeLimitOrder, but sends an activation price, maps the side with
     * toStopOperationCode and calls the stop redirect's redirectToConfirmation.
     */
    override fun placeStopOrder(
        instrumentId: Int,
        activationPrice: BigDecimal,
        size: Size,
        side: Side,
        expirationDate: Date?,
    ) = instrumentRepository.getInstrument(instrumentId)
        .flatMapCompletable {
            redirectToConfirmationAddStopOrder.redirectToConfirmation(
                instrumentId = it,
                activationPrice = activationPrice,
                input = size.toInput(),
                operationCode = mapSideToOperationCode.toStopOperationCode(side),
                expirationDate = expirationDate,
                confirmType = ConfirmType.CASH,
            )
        }
        .recoverFromError()

    /**
     * Replaces any upstream error with the Completable that handleInternalError returns, so
     * callers see that handler's outcome rather than the original exception. This also covers an
     * exception thrown while the redirect is being built inside flatMapCompletable.
     */
    private fun Completable.recoverFromError() =
        onErrorResumeNext { handleInternalError.handleError(it) }

    /**
     * The when has no else branch and covers only Amount and Volume, so adding another Size
     * subtype breaks compilation here until it is mapped. An Amount's value becomes Input.Amount's
     * amount and a Volume's value becomes Input.Volume's volume, both unchanged.
     */
    private fun Size.toInput(): Input =
        when (this) {
            is Size.Amount -> Input.Amount(amount = value)
            is Size.Volume -> Input.Volume(volume = value)
        }
}
