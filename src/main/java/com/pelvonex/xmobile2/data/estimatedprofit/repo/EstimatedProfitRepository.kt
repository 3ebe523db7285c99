package com.pelvonex.xmobile2.data.estimatedprofit.repo

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.xmobile2.data.estimatedprofit.network.IEstimatedProfitDataProvider
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Passes all six arguments by name to the data provider, so the Single emits the provider's
 * BigDecimal or fails with the provider's error. As a singleton, one instance and its provider are
 * shared wherever it is injected.
 */
@Singleton
class EstimatedProfitRepository @Inject constructor(
    private val dataProvider: IEstimatedProfitDataProvider,
) : IEstimatedProfitRepository {

    // Every call asks the server; nothing is cached.
    override fun getEstimatedProfit(
        instrumentID: String,
        openPrice: BigDecimal,
        closePrice: BigDecimal,
        side: Side,
        volume: BigDecimal,
        accountId: String
    ): Single<BigDecimal> = dataProvider.calculateEstimatedProfit(
        instrumentID = instrumentID,
        openPrice = openPrice,
        closePrice = closePrice,
        side = side,
        volume = volume,
        accountId = accountId,
    )
}
