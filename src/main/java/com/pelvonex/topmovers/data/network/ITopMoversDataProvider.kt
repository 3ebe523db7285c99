/*
 * Contract for asynchronously fetching top movers for one category and period as intermediates.
 */
package com.pelvonex.topmovers.data.network

import com.pelvonex.topmovers.domain.model.TopMoversIntermediate
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import io.reactivex.rxjava3.core.Single

interface ITopMoversDataProvider {
    fun getTopMovers(category: String, period: TopMoversPeriod): Single<List<TopMoversIntermediate>>
}
