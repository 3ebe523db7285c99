/*
 * Places a limit order for a cash instrument. It turns flat form inputs into the cash use case's
 * size and side models and returns that use case's Completable unchanged.
 */
package com.pelvonex.xmobile2.domain.usecase.orders.add.limit

import javax.inject.Inject
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal
import java.util.Date

class AddCashLimitOrder @Inject constructor(
    private val addCashOrderUseCase: IAddCashOrderUseCase
) {

    /**
     * A non-null investmentAmount always wins over volume: investmentAmount 500 with volume 3
     * sends Size.Amount(500). Only a null amount falls back to Size.Volume(volume), so volume must
     * still be supplied.
     */
    fun submit(
        instrumentId: Int,
        limitPrice: BigDecimal,
        investmentAmount: BigDecimal?,
        volume: BigDecimal,
        isBuy: Boolean,
        expirationDate: Date?
    ): Completable =
        addCashOrderUseCase.placeLimitOrder(
            instrumentId,
            limitPrice,
            investmentAmount?.let { Size.Amount(it) } ?: Size.Volume(volume),
            if (isBuy) Side.BUY else Side.SELL,
            expirationDate
        )
}
