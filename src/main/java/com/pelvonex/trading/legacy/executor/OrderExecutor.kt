/*
 * Carries out trade commands against the backend. Each method looks up the instrument's name,
 * asset class and quote id from the command's instrumentId, packs them with the command's values
 * into an OrderRequest, and sends it through one of the IXAPI5 calls. The reply passes through
 * verifyOrderResponse, which turns a nonzero errorCode into an error, and ignoreElement then drops
 * the reply so callers see only completion or failure. The injected xapi5 is the only state; the
 * methods keep nothing between calls and need no particular order.
 */
package com.pelvonex.trading.legacy.executor

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.OrderRequest
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.instruments.domain.ext.getQuoteIdOf
import com.pelvonex.trading.legacy.commands.CloseCashPosition
import com.pelvonex.trading.legacy.commands.ClosePosition
import com.pelvonex.trading.legacy.commands.NewOrder
import com.pelvonex.trading.legacy.commands.PendingDeletion
import com.pelvonex.trading.legacy.commands.PendingModification
import com.pelvonex.trading.legacy.commands.PositionModification

import io.reactivex.rxjava3.core.Completable

class OrderExecutor @Inject constructor(private val xapi5: IXAPI5) : IOrderExecutor {

    /**
     * Picks the tradeType code for a pending-order change: 1 only when the side is BUY or SELL and
     * the transaction type is LIMIT, and 2 for every other pair. For example BUY with LIMIT gives
     * 1, while SELL with any type other than LIMIT gives 2.
     */
    private fun resolveSubcommand(side: Side, type: TradeTransactionType): Int {
        val sideIsSpecific = side in setOf(Side.BUY, Side.SELL)
        val isLimit = type == TradeTransactionType.LIMIT

        return if (sideIsSpecific && isLimit) 1 else 2
    }

    override fun openOrder(newOrder: NewOrder): Completable {
        // run exposes the command's properties unqualified, and the return inside it leaves
        // openOrder itself.
        newOrder.run {
            // Each getter returns a lookup function that is then applied to instrumentId; the same
            // three lookups open every method here.
            val name = getInstrumentNameOf()(instrumentId)
            val classId = getAssetClassIdOf()(instrumentId)
            val quoteId = getQuoteIdOf()(instrumentId)
            val side = operationCode.side.toInteger()
            val type = operationCode.transactionType.toInteger()

            val orderRequest = OrderRequest(
                    tradeType = type,
                    symbol = name,
                    volume = lots,
                    expiration = expiration,
                    price = openPrice,
                    side = side,
                    quoteId = quoteId,
                    sl = stopLoss,
                    offset = offset,
                    tp = takeProfit,
                    assetClass = classId
            )

            // placeOrder sends the new order; the verify-and-ignore chain after it is shared by
            // every method.
            return xapi5.placeOrder(orderRequest)
                    .verifyOrderResponse()
                    .ignoreElement()
        }
    }

    override fun closeCashPosition(cashPosition: CloseCashPosition): Completable {
        cashPosition.run {
            val name = getInstrumentNameOf()(instrumentId)
            val classId = getAssetClassIdOf()(instrumentId)
            val quoteId = getQuoteIdOf()(instrumentId)
            val side = 1 // A cash position is always closed with side 1 and command 0
            val type = 0

            // Expiration, stop loss, take profit, offset and order are not passed, so
            // OrderRequest's defaults go out for them.
            val orderRequest = OrderRequest(
                    tradeType = type,
                    symbol = name,
                    volume = volume,
                    price = price,
                    side = side,
                    quoteId = quoteId,
                    assetClass = classId
            )

            // Cash closes go through closeOrder, as closePosition does, not through placeOrder.
            return xapi5.closeOrder(orderRequest)
                    .verifyOrderResponse()
                    .ignoreElement()
        }
    }

    override fun closePosition(closePosition: ClosePosition): Completable {
        closePosition.run {
            val name = getInstrumentNameOf()(instrumentId)
            val classId = getAssetClassIdOf()(instrumentId)
            val quoteId = getQuoteIdOf()(instrumentId)
            // Side comes from the command's own side, not from an operationCode as in openOrder.
            val side = closePosition.side.toInteger()
            val posId = closePosition.position.toInt()
            val type = 0

            // Unlike a cash close, order carries the position id, so the request names which
            // position to close; tradeType is 0 in both.
            val orderRequest = OrderRequest(
                    tradeType = type,
                    symbol = name,
                    volume = volume,
                    price = price,
                    side = side,
                    quoteId = quoteId,
                    order = posId,
                    assetClass = classId
            )

            return xapi5.closeOrder(orderRequest)
                    .verifyOrderResponse()
                    .ignoreElement()
        }
    }

    override fun deletePendingOrder(deletion: PendingDeletion): Completable {
        deletion.run {
            // tradeType still comes from operationCode, while side is read from the command's side
            // property.
            val type = operationCode.transactionType.toInteger()
            val name = getInstrumentNameOf()(instrumentId)
            val classId = getAssetClassIdOf()(instrumentId)
            val quoteId = getQuoteIdOf()(instrumentId)
            val side = side.toInteger()

            val orderRequest = OrderRequest(
                    tradeType = type,
                    side = side,
                    symbol = name,
                    quoteId = quoteId,
                    assetClass = classId,
                    volume = volume,
                    order = orderId
            )

            // Deletion is sent through modifyOrder with no price, stop loss, take profit or
            // expiration set.
            return xapi5.modifyOrder(orderRequest)
                    .verifyOrderResponse()
                    .ignoreElement()
        }
    }

    override fun modifyPendingOrder(modification: PendingModification): Completable {
        modification.run {
            val id = orderId
            val name = getInstrumentNameOf()(instrumentId)
            val classId = getAssetClassIdOf()(instrumentId)
            val quoteId = getQuoteIdOf()(instrumentId)
            val side = side.toInteger()
            // tradeType here is this derived code, not operationCode's transactionType; the code
            // is derived from operationCode.side, while the side field sent comes from the
            // command's side.
            val subcommand = resolveSubcommand(operationCode.side, operationCode.transactionType)


            // The new and the replaced price, stop loss, take profit and expiration are set. This
            // request also sets the comment.
            val orderRequest = OrderRequest(
                    tradeType = subcommand,
                    side = side,
                    symbol = name,
                    quoteId = quoteId,
                    assetClass = classId,
                    volume = volume,
                    order = id,
                    customerValue = comment,
                    expiration = newExpirationDate,
                    initialExpiration = oldExpirationDate,
                    price = openPrice,
                    initialPrice = oldOpenPrice,
                    sl = stopLoss,
                    initialSl = oldStopLoss,
                    tp = takeProfit,
                    initialTp = oldTakeProfit
            )

            // The comment travels twice: inside the request as customerValue and as the separate
            // argument.
            return xapi5.placeOrderWithComment(orderRequest, comment)
                    .verifyOrderResponse()
                    .ignoreElement()
        }
    }

    override fun modifyPosition(modification: PositionModification): Completable {
        modification.run {
            // orderId is converted with toInt here, whereas modifyPendingOrder passes its orderId
            // unchanged.
            val id = orderId.toInt()
            val name = getInstrumentNameOf()(instrumentId)
            val classId = getAssetClassIdOf()(instrumentId)
            val quoteId = getQuoteIdOf()(instrumentId)
            val side = side.toInteger()
            val command = operationCode.transactionType.toInteger()

            // offset carries the trailing stop and initialOffset the old one; price and expiration
            // are left at OrderRequest's defaults.
            val orderRequest = OrderRequest(
                    tradeType = command,
                    side = side,
                    symbol = name,
                    quoteId = quoteId,
                    assetClass = classId,
                    volume = volume,
                    order = id,
                    offset = trailingStop,
                    initialOffset = oldTrailingStop,
                    sl = stopLoss,
                    initialSl = oldStopLoss,
                    tp = takeProfit,
                    initialTp = oldTakeProfit
            )

            // Unlike modifyPendingOrder, the comment is given only as the argument, not as
            // customerValue.
            return xapi5.placeOrderWithComment(orderRequest, comment)
                    .verifyOrderResponse()
                    .ignoreElement()
        }
    }
}
