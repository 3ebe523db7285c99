/*
 * Turns a stop/limit ticket's inputs into a cash order placement, returned as an RxJava
 * Completable. The order type decides between the stop and limit calls on the injected use case.
 * Before either call, the size input is wrapped as an amount or volume Size. The UNKNOWN type
 * places nothing and only logs. Anything thrown while the Completable is being built, such as a
 * missing price or size value, is caught. It is replaced by a Completable that logs a warning and
 * completes.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class AddCashStopLimitOrder @Inject constructor(
    private val addCashOrderUseCase: IAddCashOrderUseCase,
    private val logger: ILogger,
) {

    fun createOrder(
        orderType: StopLimitOrderType,
        instrumentId: Int,
        price: BigDecimal?,
        sizeInputValue: SizeInputValue,
        side: Side,
        expirationDate: Date?,
    ): Completable =
        try {
            // Errors thrown synchronously here are caught below. An error emitted later by the
            // returned Completable reaches the subscriber unchanged.
            when (orderType) {
                StopLimitOrderType.STOP -> {
                    val size = when (sizeInputValue) {
                        is SizeInputValue.Amount -> Size.Amount(sizeInputValue.value!!)
                        is SizeInputValue.Volume -> Size.Volume(sizeInputValue.value!!)
                    }
                    addCashOrderUseCase.placeStopOrder(instrumentId, price!!, size, side, expirationDate)
                }

                StopLimitOrderType.LIMIT -> {
                    val size = when (sizeInputValue) {
                        is SizeInputValue.Amount -> Size.Amount(sizeInputValue.value!!)
                        is SizeInputValue.Volume -> Size.Volume(sizeInputValue.value!!)
                    }
                    addCashOrderUseCase.placeLimitOrder(instrumentId, price!!, size, side, expirationDate)
                }

                StopLimitOrderType.UNKNOWN -> {
                    // This completes normally after logging, so the subscriber cannot tell that no
                    // order was sent.
                    Completable.fromAction { logUnknownOrderType() }
                }
            }
        } catch (e: Throwable) {
            // Failures are logged on subscription instead of being propagated
            Completable.fromAction { logError(e) }
        }

    private fun logError(e: Throwable) = logger.logWarningException(e)

    private fun logUnknownOrderType() = logger.logWarningException(IllegalStateException("Unknown order type"))
}
