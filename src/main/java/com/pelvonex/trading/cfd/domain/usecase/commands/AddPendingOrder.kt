/*
 * Turns a legacy operation code into a side and passes a pending order to the limit or stop
 * command according to the code's transaction type. Price, size, protection levels and expiration
 * pass through unchanged, with openPrice used as the limit price or the activation price.
 */
package com.pelvonex.trading.cfd.domain.usecase.commands

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapLegacySideToSide
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import java.util.Date

/**
 * Facade for [AddLimitOrder] and [AddStopOrder].
 */
class AddPendingOrder @Inject constructor(
    private val addLimitOrder: AddLimitOrder,
    private val addStopOrder: AddStopOrder,
    private val mapLegacySideToSide: MapLegacySideToSide,
) {

    fun add(
        legacyInstrumentId: String,
        openPrice: BigDecimal,
        size: Size,
        operationCode: OperationCode,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?,
        expiration: Date?,
    ): Completable {
        // The side is mapped once here and shared by both branches, since both commands take the
        // domain Side, not the legacy one.
        val side = mapLegacySideToSide.toSide(operationCode.side)
        // The when is an expression, so it must cover every TradeTransactionType, and adding a new
        // type forces a decision here.
        return when (operationCode.transactionType) {
            TradeTransactionType.LIMIT -> {
                addLimitOrder.add(
                    legacyInstrumentId = legacyInstrumentId,
                    limitPrice = openPrice,
                    size = size,
                    side = side,
                    takeProfit = takeProfit,
                    stopLoss = stopLoss,
                    expiration = expiration,
                )
            }
            TradeTransactionType.STOP -> {
                // The stop command names its inputs differently, so openPrice becomes
                // activationPrice and expiration becomes date.
                addStopOrder.execute(
                    legacyInstrumentId = legacyInstrumentId,
                    activationPrice = openPrice,
                    size = size,
                    side = side,
                    takeProfit = takeProfit,
                    stopLoss = stopLoss,
                    date = expiration,
                )
            }
            // A market code returns an error Completable instead of throwing, so the failure
            // reaches the subscriber like any other order error.
            TradeTransactionType.MARKET -> Completable.error(IllegalArgumentException("Operation Code must be LIMIT or STOP"))
        }
    }
}
