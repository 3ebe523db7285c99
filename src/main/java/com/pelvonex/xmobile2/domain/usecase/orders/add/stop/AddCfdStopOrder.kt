/*
 * Places a CFD stop order triggered at activationPrice. It translates plain values into the CFD
 * use case's size, side, take-profit and stop-loss models and returns its Completable without
 * extra handling.
 */
package com.pelvonex.xmobile2.domain.usecase.orders.add.stop

import javax.inject.Inject
import com.pelvonex.trading.cfd.IAddCfdOrderUseCase
import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal
import java.util.Date

class AddCfdStopOrder @Inject constructor(
    private val addCfdOrderUseCase: IAddCfdOrderUseCase
) {

    /**
     * A null takeProfit or stopLoss means no level is attached. Non-null values become price-based
     * levels, with the stop loss wrapped as StopLoss(Value.Price). A present investmentAmount
     * replaces volume as the size, and isLong true maps to BUY.
     */
    fun submit(
        instrumentId: Int,
        activationPrice: BigDecimal,
        investmentAmount: BigDecimal?,
        volume: BigDecimal,
        isLong: Boolean,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        expirationDate: Date?
    ): Completable =
        addCfdOrderUseCase.addStopOrder(
            instrumentId = instrumentId,
            activationPrice = activationPrice,
            size = investmentAmount?.let { Size.Amount(it) } ?: Size.Volume(volume),
            side = if (isLong) Side.BUY else Side.SELL,
            takeProfit = takeProfit?.let { TakeProfit.Price(it) },
            stopLoss = stopLoss?.let { StopLoss(StopLoss.Value.Price(it)) },
            expirationDate = expirationDate
        )
}
