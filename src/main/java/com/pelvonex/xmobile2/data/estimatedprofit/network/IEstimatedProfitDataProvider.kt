/*
 * Contract for requesting the estimated profit of a position on an instrument for an account,
 * delivered once as a BigDecimal.
 */
package com.pelvonex.xmobile2.data.estimatedprofit.network

import com.pelvonex.calculator.domain.model.Side
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface IEstimatedProfitDataProvider {
    fun calculateEstimatedProfit(
        instrumentID: String,
        openPrice: BigDecimal,
        closePrice: BigDecimal,
        side: Side,
        volume: BigDecimal,
        accountId: String
    ): Single<BigDecimal>
}
