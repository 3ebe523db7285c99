/*
 * Places a cash stop order that activates at activationPrice. It converts the inputs into the cash
 * use case's size and side models and returns that use case's Completable.
 */
package com.pelvonex.xmobile2.domain.usecase.orders.add.stop

import javax.inject.Inject
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal
import java.util.Date

class AddCashStopOrder @Inject constructor(
    private val addCashOrderUseCase: IAddCashOrderUseCase
) {

    /**
     * A non-null investmentAmount selects Size.Amount, and volume is then ignored. For example, a
     * null amount with volume 2 sends Size.Volume(2). isBuy false maps to SELL.
     */
    fun submit(
        instrumentId: Int,
        activationPrice: BigDecimal,
        investmentAmount: BigDecimal?,
        volume: BigDecimal,
        isBuy: Boolean,
        expirationDate: Date?
    ): Completable =
        addCashOrderUseCase.placeStopOrder(
            instrumentId,
            activationPrice,
            investmentAmount?.let { Size.Amount(it) } ?: Size.Volume(volume),
            if (isBuy) Side.BUY else Side.SELL,
            expirationDate
        )
}
