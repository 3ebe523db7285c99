/*
 * Implements the legacy trading margin repository by passing each calculation straight to the
 * margin data provider.
 */
package com.pelvonex.xmobile2.data.margin.repo

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.legacy.margin.data.IMarginRepository
import com.pelvonex.xmobile2.data.margin.network.IMarginDataProvider
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class MarginRepository @Inject constructor(private val dataProvider: IMarginDataProvider) : IMarginRepository {

    override fun calculateMargin(
        instrumentID: String,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side
    ): Single<BigDecimal> {
        // Nothing is cached or transformed here, so the provider's Single, including any error, is
        // returned as is.
        return dataProvider.fetchMargin(instrumentID, volume, price, side)
    }
}
