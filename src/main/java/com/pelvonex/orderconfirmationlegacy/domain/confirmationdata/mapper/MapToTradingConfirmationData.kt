package com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.mapper

import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.confirmationresult.model.ConfirmationResult
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData as TradingConfirmationData

/**
 * The legacy screens' order in the form the trading confirmation takes. The volume the ticket
 * worked out is what gets sent, so a new order's input is always that volume, even when it was
 * derived from a given amount.
 */
internal fun ConfirmationData.toTradingConfirmationData(): TradingConfirmationData = when (this) {
    is ConfirmationData.New.MarketOrder -> TradingConfirmationData.New.Market.Order(
        instrumentId = instrumentId,
        input = Input.Volume(volume),
        operationCode = operationCode,
        takeProfit = takeProfit,
        stopLoss = stopLoss,
        trailingStop = trailingStop,
        execution = execution,
    )
    is ConfirmationData.New.PendingOrder -> TradingConfirmationData.New.PendingOrder(
        instrumentId = instrumentId,
        input = Input.Volume(volume),
        operationCode = operationCode,
        takeProfit = takeProfit,
        stopLoss = stopLoss,
        trailingStop = trailingStop,
        openPrice = openPrice,
        expiration = expiration,
        execution = execution,
    )
    is ConfirmationData.Modify.PendingOrder -> TradingConfirmationData.Modify.PendingOrder(
        instrumentId = instrumentId,
        orderId = orderId,
        openPrice = openPrice,
        previousOpenPrice = previousOpenPrice,
        input = Input.Volume(volume),
        takeProfit = takeProfit,
        previousTakeProfit = previousTakeProfit,
        stopLoss = stopLoss,
        previousStopLoss = previousStopLoss,
        expirationDate = expirationDate,
        previousExpirationDate = previousExpirationDate,
        operationCode = operationCode,
    )
    is ConfirmationData.Modify.Positions -> TradingConfirmationData.Modify.Positions(
        instrumentId = instrumentId,
        ordersIds = ordersIds,
        takeProfit = takeProfit,
        previousTakeProfit = previousTakeProfit,
        stopLoss = stopLoss,
        previousStopLoss = previousStopLoss,
        trailingStop = trailingStop,
        previousTrailingStop = previousTrailingStop,
    )
    is ConfirmationData.Close.Partial -> TradingConfirmationData.Close.Partial(
        instrumentId = instrumentId,
        input = Input.Volume(volume),
        operationCode = operationCode,
        openPrice = openPrice,
        positionId = orderId,
        commission = commission,
    )
    is ConfirmationData.Close.Positions -> TradingConfirmationData.Close.Positions(
        instrumentId = instrumentId,
        input = Input.Volume(volume),
        positionIds = ordersIds,
    )
    is ConfirmationData.Delete -> TradingConfirmationData.Delete(
        instrumentId = instrumentId,
        ordersIds = ordersIds.map(Int::toLong).toSet(),
        operationCode = operationCode,
    )
}

/**
 * The result a confirmed order hands back to the screen that opened it; a partial close and a
 * deletion have no reader and hand back nothing.
 */
internal fun ConfirmationData.toConfirmedResult(): ConfirmationResult? = when (this) {
    is ConfirmationData.New -> ConfirmationResult.OpenNewOrder
    is ConfirmationData.Close.Positions -> ConfirmationResult.ClosePositionsOrder
    is ConfirmationData.Modify.Positions -> ConfirmationResult.ModifyPositions
    is ConfirmationData.Modify.PendingOrder -> ConfirmationResult.ModifyPending
    is ConfirmationData.Close.Partial, is ConfirmationData.Delete -> null
}
