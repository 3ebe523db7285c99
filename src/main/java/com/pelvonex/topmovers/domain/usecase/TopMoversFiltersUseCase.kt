/*
 * Serves the top-movers period and category filters by forwarding to the filters repository. Both
 * streams pass through unchanged, and writes go straight to the repository. The current period is
 * the first value of the period stream. The initial filter set pairs every period, in enum order,
 * with the categories the repository returns.
 */
package com.pelvonex.topmovers.domain.usecase

import com.pelvonex.topmovers.ITopMoversFiltersUseCase
import com.pelvonex.topmovers.TopMoversFilters
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.topmovers.domain.repository.ITopMoversFiltersRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TopMoversFiltersUseCase @Inject constructor(private val repository: ITopMoversFiltersRepository) : ITopMoversFiltersUseCase {

    override fun observePeriod(): Observable<TopMoversPeriod> = repository.observePeriod()

    /**
     * Fails with NoSuchElementException if the period stream completes before emitting.
     */
    override fun getPeriod(): Single<TopMoversPeriod> = repository.observePeriod().firstOrError()

    override fun setPeriod(period: TopMoversPeriod) = repository.setPeriod(period)

    override fun observeCategory(): Observable<TopMoversCategory> = repository.observeCategory()

    override fun selectCategory(category: TopMoversCategory): Completable = repository.saveCategory(category)

    override fun getInitialFilters(): Single<TopMoversFilters> =
        repository.getCategories().map { TopMoversFilters(TopMoversPeriod.entries, it) }
}
