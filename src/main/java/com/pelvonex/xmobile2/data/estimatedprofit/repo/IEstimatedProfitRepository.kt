package com.pelvonex.xmobile2.data.estimatedprofit.repo

import com.pelvonex.calculator.domain.model.Side
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface IEstimatedProfitRepository {
    /**
     * Profit, in the account's currency, of an order of the given side and volume opened at
     * openPrice and closed at closePrice, as the trading server calculates it for the account.
     */
    fun getEstimatedProfit(
        instrumentID: String,
        openPrice: BigDecimal,
        closePrice: BigDecimal,
        side: Side,
        volume: BigDecimal,
        accountId: String
    ): Single<BigDecimal>
}
