/*
 * Every order kind starts with the same lookup: whether the instrument's transactions need
 * confirmation, which also yields the instrument's legacy id. If confirmation is needed, the order
 * is put into the confirmation screen's terms and handed to the matching redirect. The size
 * becomes an Input, the side a market, limit or stop operation code, and take profit, stop loss
 * and trailing stop plain numbers. Otherwise the matching command places the order with the domain
 * values unchanged. Market orders share placeMarketOrder, while limit and stop orders repeat its
 * shape inline; every chain ends in recoverFromError.
 */
package com.pelvonex.trading.cfd.domain.usecase

import com.pelvonex.trading.cfd.IAddCfdOrderUseCase
import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import com.pelvonex.trading.cfd.domain.usecase.commands.AddLimitOrder
import com.pelvonex.trading.cfd.domain.usecase.commands.AddMarketOrder
import com.pelvonex.trading.cfd.domain.usecase.commands.AddStopOrder
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapSideToOperationCode
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapStopLossToBigDecimal
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapTakeProfitToBigDecimal
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapTrailingStopToBigDecimal
import com.pelvonex.trading.common.IGetConfirmTransactionsByInstrumentId
import com.pelvonex.trading.common.IHandleInternalError
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.limit.IRedirectToConfirmationAddLimitOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.market.IRedirectToConfirmationAddMarketOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.stop.IRedirectToConfirmationAddStopOrder
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

/**
 * Places CFD orders the way the other CFD order use cases do: when the instrument's transactions
 * need confirmation the user is sent to the confirmation screen (tagged ConfirmType.CFD), else the
 * order is placed at once. Errors end in handleInternalError.
 */
class AddCfdOrderUseCase @Inject constructor(
    private val getConfirmTransactionsByInstrumentId: IGetConfirmTransactionsByInstrumentId,
    private val redirectToConfirmationAddMarketOrder: IRedirectToConfirmationAddMarketOrder,
    private val redirectToConfirmationAddLimitOrder: IRedirectToConfirmationAddLimitOrder,
    private val redirectToConfirmationAddStopOrder: IRedirectToConfirmationAddStopOrder,
    private val addMarketOrder: AddMarketOrder,
    private val addLimitOrder: AddLimitOrder,
    private val addStopOrder: AddStopOrder,
    private val mapSideToOperationCode: MapSideToOperationCode,
    private val mapTakeProfitToBigDecimal: MapTakeProfitToBigDecimal,
    private val mapStopLossToBigDecimal: MapStopLossToBigDecimal,
    private val mapTrailingStopToBigDecimal: MapTrailingStopToBigDecimal,
    private val handleInternalError: IHandleInternalError,
) : IAddCfdOrderUseCase {

    /**
     * The confirmation shows the amount; an order placed at once is sent by volume.
     */
    override fun addOrderWithVolume(
        instrumentId: Int,
        amount: BigDecimal,
        volume: BigDecimal,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?
    ): Completable = placeMarketOrder(instrumentId, Input.Amount(amount), Size.Volume(volume), side, takeProfit, stopLoss)

    /**
     * The confirmation shows the size as the kind it already is: Size.Amount(100) appears as
     * Input.Amount(100) and is placed as that same amount.
     */
    override fun addOrder(
        instrumentId: Int,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?
    ): Completable = placeMarketOrder(instrumentId, size.toInput(), size, side, takeProfit, stopLoss)

    /**
     * expirationDate may be null and reaches the redirect or the command as given.
     */
    override fun addLimitOrder(
        instrumentId: Int,
        limitPrice: BigDecimal,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?,
        expirationDate: Date?
    ): Completable =
        getConfirmTransactionsByInstrumentId.getConfirmTransactions(instrumentId)
            .flatMapCompletable { confirmTransactions ->
                if (confirmTransactions.required) {
                    // Takes the legacy id from the lookup rather than the caller's instrumentId.
                    // The stop loss's price and its trailing stop go through separate mappers, and
                    // a null stopLoss passes null to both.
                    redirectToConfirmationAddLimitOrder.redirect(
                        instrumentId = confirmTransactions.legacyInstrumentId,
                        limitPrice = limitPrice,
                        input = size.toInput(),
                        operationCode = mapSideToOperationCode.toLimitOperationCode(side),
                        takeProfit = mapTakeProfitToBigDecimal.toBigDecimal(takeProfit),
                        stopLoss = mapStopLossToBigDecimal.toBigDecimal(stopLoss?.value),
                        trailingStop = mapTrailingStopToBigDecimal.toBigDecimal(stopLoss?.trailingStop),
                        expirationDate = expirationDate,
                        confirmType = ConfirmType.CFD,
                    )
                } else {
                    // The direct path keeps the domain types, so the command receives Size, Side,
                    // TakeProfit and StopLoss exactly as the caller passed them.
                    addLimitOrder.add(
                        legacyInstrumentId = confirmTransactions.legacyInstrumentId,
                        limitPrice = limitPrice,
                        size = size,
                        side = side,
                        takeProfit = takeProfit,
                        stopLoss = stopLoss,
                        expiration = expirationDate,
                    )
                }
            }
            .recoverFromError()

    /**
     * Follows the same flow as addLimitOrder, with an activation price in place of the limit price
     * and stop operation codes.
     */
    override fun addStopOrder(
        instrumentId: Int,
        activationPrice: BigDecimal,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?,
        expirationDate: Date?
    ): Completable =
        getConfirmTransactionsByInstrumentId.getConfirmTransactions(instrumentId)
            .flatMapCompletable { confirmTransactions ->
                if (confirmTransactions.required) {
                    // Maps the same values as the limit redirect, except that the operation code
                    // comes from toStopOperationCode.
                    redirectToConfirmationAddStopOrder.redirectToConfirmation(
                        instrumentId = confirmTransactions.legacyInstrumentId,
                        activationPrice = activationPrice,
                        input = size.toInput(),
                        operationCode = mapSideToOperationCode.toStopOperationCode(side),
                        takeProfit = mapTakeProfitToBigDecimal.toBigDecimal(takeProfit),
                        stopLoss = mapStopLossToBigDecimal.toBigDecimal(stopLoss?.value),
                        trailingStop = mapTrailingStopToBigDecimal.toBigDecimal(stopLoss?.trailingStop),
                        expirationDate = expirationDate,
                        confirmType = ConfirmType.CFD,
                    )
                } else {
                    // The expiration goes to the stop command under the name date.
                    addStopOrder.execute(
                        legacyInstrumentId = confirmTransactions.legacyInstrumentId,
                        activationPrice = activationPrice,
                        size = size,
                        side = side,
                        takeProfit = takeProfit,
                        stopLoss = stopLoss,
                        date = expirationDate,
                    )
                }
            }
            .recoverFromError()

    /**
     * confirmationInput is passed separately from size so that addOrderWithVolume can show an
     * amount on the confirmation while a direct order goes out by volume; for example, amount 500
     * with volume 0.2 shows 500 but places 0.2.
     */
    private fun placeMarketOrder(
        instrumentId: Int,
        confirmationInput: Input,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?,
    ): Completable =
        getConfirmTransactionsByInstrumentId.getConfirmTransactions(instrumentId)
            .flatMapCompletable { confirmTransactions ->
                if (confirmTransactions.required) {
                    // A market confirmation carries no price and no expiration.
                    redirectToConfirmationAddMarketOrder.redirect(
                        instrumentId = confirmTransactions.legacyInstrumentId,
                        input = confirmationInput,
                        operationCode = mapSideToOperationCode.toMarketOperationCode(side),
                        confirmType = ConfirmType.CFD,
                        takeProfit = mapTakeProfitToBigDecimal.toBigDecimal(takeProfit),
                        stopLoss = mapStopLossToBigDecimal.toBigDecimal(stopLoss?.value),
                        trailingStop = mapTrailingStopToBigDecimal.toBigDecimal(stopLoss?.trailingStop),
                    )
                } else {
                    // Unlike the limit and stop commands, this command gets the caller's
                    // instrumentId rather than the legacy id from the lookup.
                    addMarketOrder.add(instrumentId, size, side, takeProfit, stopLoss)
                }
            }
            .recoverFromError()

    /**
     * onErrorResumeNext replaces a failed chain with the Completable that handleError returns, so
     * the caller's result is whatever that handler makes of the error. Failures of the lookup, the
     * redirects and the commands all end here.
     */
    private fun Completable.recoverFromError() =
        onErrorResumeNext { handleInternalError.handleError(it) }

    /**
     * Keeps the value and changes only its kind; for example, Size.Volume(0.5) becomes
     * Input.Volume(0.5). The when is exhaustive over the sealed Size, so a new size kind will not
     * compile here until it is mapped.
     */
    private fun Size.toInput(): Input =
        when (this) {
            is Size.Amount -> Input.Amount(amount = value)
            is Size.Volume -> Input.Volume(volume = value)
        }
}
