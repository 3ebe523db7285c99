/*
 * Supplies commission figures for an instrument by passing its ID, open price and volume unchanged
 * to the injected data provider, with one shared instance under dependency injection.
 */
package com.pelvonex.xmobile2.data.commision.repo

import com.pelvonex.trading.legacy.commission.data.ICommissionRepository
import com.pelvonex.trading.legacy.commission.domain.model.Commission
import com.pelvonex.xmobile2.data.commision.network.ICommissionDataProvider
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommissionRepository @Inject constructor(
    private val dataProvider: ICommissionDataProvider,
) : ICommissionRepository {

    /**
     * Nothing is validated, cached or transformed here, so the provider's value or error reaches
     * the subscriber unchanged.
     */
    override fun fetchCommission(
        instrumentID: String,
        openPrice: BigDecimal,
        volume: BigDecimal,
    ): Single<Commission> {
        return dataProvider.getCommission(
            instrumentID = instrumentID,
            openPrice = openPrice,
            volume = volume,
        )
    }
}
