/*
 * Declares lookup of a market identifier by code, delivered once as a Single.
 */
package com.pelvonex.xmobile2.data.marketidentifier.network

import com.pelvonex.xmobile2.domain.models.marketidentifier.MarketIdentifier
import io.reactivex.rxjava3.core.Single

interface IMarketIdentifierDataProvider {

    fun get(code: String): Single<MarketIdentifier>
}
