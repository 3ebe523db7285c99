/*
 * Serves the hot-instruments filter settings (category, top-movers period and direction) by
 * passing saves and observations straight to the filters repository. Only the category list is
 * reshaped, by putting entries gated by remote feature flags in front of it.
 */
package com.pelvonex.xmobile2.domain.usecase.hotinstruments.filters

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.instruments.hot.filters.repository.IHotInstrumentsFiltersRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class HotInstrumentsFiltersUseCase @Inject constructor(
  private val filtersRepository: IHotInstrumentsFiltersRepository,
  private val featureAvailability: IFeatureAvailabilityUseCase,
  private val schedulersFacade: ISchedulersFacade
) : IHotInstrumentsFiltersUseCase {

  override fun saveTopMoversPeriod(period: TopMoversPeriod): Completable = filtersRepository.saveTopMoversPeriod(period)

  override fun getTopMoversPeriods(): Single<*> = filtersRepository.getTopMoversPeriods()

  override fun observeCategory(): Observable<*> = filtersRepository.observeCategory()

  override fun observeTopMoversPeriod(): Observable<*> = filtersRepository.observeTopMoversPeriod()

  override fun observeTopMoversDirection(): Observable<*> = filtersRepository.observeTopMoversDirection()

  override fun saveTopMoversDirection(topMoversDirection: TopMoversDirection): Completable = filtersRepository.saveTopMoversDirection(topMoversDirection)

  override fun saveCategory(category: HotInstrumentCategory): Completable = filtersRepository.saveCategory(category)

  /**
   * The flags are read inside map, so they are checked each time the Single runs rather than once
   * at construction. The order is fixed: POPULAR, then ALL, then the repository's categories
   * unchanged. For example, with both flags on and a repository list of [X, Y] the result is
   * [POPULAR, ALL, X, Y]; with both flags off it is [X, Y].
   */
  override fun getCategories(): Single<List<HotInstrumentCategory>> {
    return filtersRepository.getCategories().map { categories ->
      val filteredCategories = mutableListOf<HotInstrumentCategory>()
      if (featureAvailability.isChartPriceModeTogglerEnabled()) {
        filteredCategories.add(HotInstrumentCategory.POPULAR)
      }
      if (featureAvailability.isMyAccountEnabled()) {
        filteredCategories.add(HotInstrumentCategory.ALL)
      }
      // An empty repository list still yields the flag-gated entries, or an empty list when both
      // flags are off.
      filteredCategories.addAll(categories)
      filteredCategories
    }
  }
}
