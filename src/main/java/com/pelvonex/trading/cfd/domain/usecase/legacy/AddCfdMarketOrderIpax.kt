/*
 * Converts raw market-order arguments into domain types and places the order through
 * IAddCfdOrderUseCase. A volume is required. With both a volume and an investment amount, the
 * order goes through addOrderWithVolume; with a volume alone, it goes through addOrder as
 * Size.Volume. Take-profit becomes a price, and stop-loss becomes a price with an optional
 * trailing stop in pips. Without a volume, the investment amount is ignored and no order call is
 * made.
 */
package com.pelvonex.trading.cfd.domain.usecase.legacy

import javax.inject.Inject
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.cfd.IAddCfdMarketOrder
import com.pelvonex.trading.cfd.IAddCfdOrderUseCase
import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.stoploss.TrailingStop
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import com.pelvonex.trading.cfd.domain.usecase.legacy.exception.InvalidVolumeException
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

class AddCfdMarketOrderIpax @Inject constructor(
    private val addCfdOrderUseCase: IAddCfdOrderUseCase,
    private val internalInAppUseCase: IOrdersInternalInAppUseCase,
    private val logger: ILogger,
) : IAddCfdMarketOrder {
    /**
     * A trailing stop is kept only alongside a stop-loss; stopLoss null with trailingStop 5 yields
     * null, dropping the trailing stop.
     */
    private fun createStopLoss(stopLoss: BigDecimal?, trailingStop: BigDecimal?): StopLoss? {
        return stopLoss?.let {
            StopLoss(
                value = StopLoss.Value.Price(it),
                trailingStop = trailingStop?.let { ts -> TrailingStop.Pips(ts) }
            )
        }
    }

    override fun addMarketOrder(
        instrumentId: Int,
        investmentAmount: BigDecimal?,
        volume: BigDecimal?,
        isBuy: Boolean,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?,
    ): Completable {
        // Path choice, traced: volume 2 with amount 100 calls addOrderWithVolume; volume 2 with
        // amount null calls addOrder with Size.Volume(2); a null volume falls through to the
        // action below.
        return volume?.let { v ->
            investmentAmount?.let {
                addCfdOrderUseCase.addOrderWithVolume(
                    instrumentId = instrumentId,
                    amount = it,
                    volume = v,
                    side = if (isBuy) Side.BUY else Side.SELL,
                    takeProfit = takeProfit?.let { tp -> TakeProfit.Price(tp) },
                    stopLoss = createStopLoss(stopLoss, trailingStop)
                )
            } ?: addCfdOrderUseCase.addOrder(
                instrumentId = instrumentId,
                size = Size.Volume(v),
                side = if (isBuy) Side.BUY else Side.SELL,
                takeProfit = takeProfit?.let { tp -> TakeProfit.Price(tp) },
                stopLoss = createStopLoss(stopLoss, trailingStop)
            )
        }
            // Without a volume no order is placed; the in-app messages are hidden and the problem is logged
            ?: Completable.fromAction {
                // fromAction runs only on subscription and completes without error unless these
                // calls throw, so callers see completion although no order was placed.
                internalInAppUseCase.hideInAppMessages()
                logger.logWarningException(InvalidVolumeException())
            }
    }
}
