/*
 * Looks up a market identifier through the XAPI5 symbol call and maps the response to the domain
 * model.
 */
package com.pelvonex.xmobile2.data.marketidentifier.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.xmobile2.data.marketidentifier.mapper.MarketIdentifierMapper
import com.pelvonex.xmobile2.domain.models.marketidentifier.MarketIdentifier
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MarketIdentifierDataProvider @Inject constructor(
    private val xapi5: IXAPI5,
    private val marketIdentifierMapper: MarketIdentifierMapper
) :
    IMarketIdentifierDataProvider {

    override fun get(code: String): Single<MarketIdentifier> {
        // Failures from the backend or the mapper are replaced by a placeholder with description
        // "-", so subscribers receive a value rather than an error.
        return xapi5.getSymbol(code)
            .map { marketIdentifierMapper.toMarketIdentifier(it) }
            .onErrorResumeNext { Single.fromCallable { MarketIdentifier("","-") }  }
    }
}
