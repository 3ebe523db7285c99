package com.pelvonex.xmobile2.data.marketidentifier.repo

import com.pelvonex.xmobile2.domain.models.marketidentifier.MarketIdentifier
import io.reactivex.rxjava3.core.Single

interface IMarketIdentifierRepository {
    /**
     * The market of the given exchange code; an unknown code gives an empty code and "-".
     */
    fun getMarketIdentifier(code: String): Single<MarketIdentifier>
}
