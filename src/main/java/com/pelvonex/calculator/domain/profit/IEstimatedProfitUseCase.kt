package com.pelvonex.calculator.domain.profit

import com.pelvonex.calculator.domain.model.Side

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

/**
 * Single emits the estimated profit, or one error, for the given prices, side and volume.
 */
interface IEstimatedProfitUseCase {
    fun calculateEstimatedProfit(
        instrumentID: String,
        openPrice: BigDecimal,
        closePrice: BigDecimal,
        side: Side,
        volume: BigDecimal
    ): Single<BigDecimal>
}
