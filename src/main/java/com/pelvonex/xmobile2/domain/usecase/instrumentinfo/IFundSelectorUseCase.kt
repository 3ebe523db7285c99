/*
 * Sets out how fund data is fetched by instrument id; each result is a Maybe that may complete
 * empty, and details and summary are untyped.
 */
package com.pelvonex.xmobile2.domain.usecase.instrumentinfo

import com.pelvonex.xmobile2.domain.models.fundselector.Holding
import com.pelvonex.xmobile2.domain.models.fundselector.Sector
import io.reactivex.rxjava3.core.Maybe

interface IFundSelectorUseCase {
    fun fetchTopHoldings(instrumentId: String): Maybe<List<Holding>>
    fun fetchSectorAllocations(instrumentId: String): Maybe<List<Sector>>
    fun fetchFundDetails(instrumentId: String): Maybe<*>
    fun fetchFundSummary(instrumentId: String): Maybe<*>
}
