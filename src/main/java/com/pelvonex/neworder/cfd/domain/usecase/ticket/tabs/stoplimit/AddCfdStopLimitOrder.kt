/*
 * Places a CFD limit or stop order from ticket input by picking the matching call on
 * IAddCfdOrderUseCase, converting the size input and wrapping the optional take-profit and
 * stop-loss prices. The caller must subscribe to the returned Completable. Every fallback path
 * builds its Completable with Completable.fromAction, so the logging happens only on subscription,
 * not when createOrder is called.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.trading.cfd.IAddCfdOrderUseCase
import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class AddCfdStopLimitOrder @Inject constructor(
    private val addCfdOrderUseCase: IAddCfdOrderUseCase,
    private val logger: ILogger,
) {

    // Any failure while building the order is logged and turned into a completing Completable.
    fun createOrder(
        orderType: StopLimitOrderType,
        instrumentId: Int,
        price: BigDecimal?,
        sizeInputValue: SizeInputValue,
        side: Side,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        expirationDate: Date?,
    ): Completable =
        runCatching {
            // UNKNOWN is what the button mappers produce for any button type other than LIMIT or
            // STOP, so this branch places nothing and only logs a warning.
            when (orderType) {
                // A null price throws here. runCatching catches only exceptions thrown while
                // building the Completable, not errors the use case's Completable emits later when
                // subscribed.
                StopLimitOrderType.LIMIT ->
                    addCfdOrderUseCase.addLimitOrder(
                        instrumentId,
                        price!!,
                        toSize(sizeInputValue),
                        side,
                        takeProfit?.let { TakeProfit.Price(it) },
                        stopLoss?.let { StopLoss(StopLoss.Value.Price(it)) },
                        expirationDate,
                    )
                StopLimitOrderType.STOP ->
                    addCfdOrderUseCase.addStopOrder(
                        instrumentId,
                        price!!,
                        toSize(sizeInputValue),
                        side,
                        takeProfit?.let { TakeProfit.Price(it) },
                        stopLoss?.let { StopLoss(StopLoss.Value.Price(it)) },
                        expirationDate,
                    )
                StopLimitOrderType.UNKNOWN -> Completable.fromAction { reportUnknownOrderType() }
            }
        }.getOrElse { e -> Completable.fromAction { reportError(e) } }

    /**
     * Both size kinds require a non-null value. A null throws and reaches the getOrElse fallback
     * in createOrder, which logs it instead of placing the order.
     */
    private fun toSize(sizeInputValue: SizeInputValue) = when (sizeInputValue) {
        is SizeInputValue.Amount -> Size.Amount(sizeInputValue.value!!)
        is SizeInputValue.Volume -> Size.Volume(sizeInputValue.value!!)
    }

    private fun reportError(e: Throwable) {
        logger.logWarningException(e)
    }

    private fun reportUnknownOrderType() {
        logger.logWarningException(IllegalStateException("Unknown order type"))
    }
}
