/*
 * Hands every market-identifier lookup straight to the data provider, with no mapping, caching or
 * fallback of its own.
 */
package com.pelvonex.xmobile2.data.marketidentifier.repo

import com.pelvonex.xmobile2.data.marketidentifier.network.IMarketIdentifierDataProvider
import com.pelvonex.xmobile2.domain.models.marketidentifier.MarketIdentifier
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MarketIdentifierRepository @Inject constructor(
    private val dataProvider: IMarketIdentifierDataProvider
) : IMarketIdentifierRepository {

    override fun getMarketIdentifier(code: String): Single<MarketIdentifier> =
        dataProvider.get(code)
}
