/*
 * Contract for the top movers filters. The period can be observed, read once or set without a
 * returned result. The category can be observed or selected through a Completable.
 * getInitialFilters gives the starting filters as a Single.
 */
package com.pelvonex.topmovers

import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ITopMoversFiltersUseCase {
    fun observePeriod(): Observable<TopMoversPeriod>
    fun getPeriod(): Single<TopMoversPeriod>
    fun setPeriod(period: TopMoversPeriod)
    fun observeCategory(): Observable<TopMoversCategory>
    fun selectCategory(category: TopMoversCategory): Completable
    fun getInitialFilters(): Single<TopMoversFilters>
}
