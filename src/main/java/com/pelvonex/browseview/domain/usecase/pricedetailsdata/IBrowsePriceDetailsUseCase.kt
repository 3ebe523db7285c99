package com.pelvonex.browseview.domain.usecase.pricedetailsdata

import com.pelvonex.browseview.domain.model.price.BrowsePriceDetailsData
import io.reactivex.rxjava3.core.Observable

interface IBrowsePriceDetailsUseCase {
    /**
     * Streams the daily change and mid price of each of the instruments (legacy ids) that has a
     * tick.
     */
    fun loadPriceDetails(instrumentIds: List<String>): Observable<List<BrowsePriceDetailsData>>
}
