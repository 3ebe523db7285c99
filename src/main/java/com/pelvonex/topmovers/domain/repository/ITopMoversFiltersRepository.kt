package com.pelvonex.topmovers.domain.repository

import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The period is kept in memory; the category is stored for the logged-in account.
 */
interface ITopMoversFiltersRepository {
    fun observePeriod(): Observable<TopMoversPeriod>
    fun setPeriod(period: TopMoversPeriod)
    fun observeCategory(): Observable<TopMoversCategory>
    fun saveCategory(category: TopMoversCategory): Completable
    fun getCategories(): Single<List<TopMoversCategory>>
}
