/*
 * Contract for observing top movers as Observables. observeTopMovers emits lists of TopMoversData
 * for a direction, a period and a category. observeTopMoversWithLimit emits DailyMoversData for a
 * category and a maxSize.
 */
package com.pelvonex.topmovers

import com.pelvonex.topmovers.domain.model.DailyMoversData
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversData
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import io.reactivex.rxjava3.core.Observable

interface ITopMoversUseCase {
    fun observeTopMovers(
        direction: TopMoversDirection,
        period: TopMoversPeriod,
        category: TopMoversCategory
    ): Observable<List<TopMoversData>>

    fun observeTopMoversWithLimit(
        category: TopMoversCategory,
        maxSize: Int
    ): Observable<DailyMoversData>
}
