/*
 * Splits the filter contract three ways: saves return Completable, the offered options come as
 * Single lists, and the current choices come as Observable streams that callers stay subscribed
 * to.
 */
package com.pelvonex.xmobile2.data.instruments.hot.filters.repository

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The stored hot-instrument filters: the chosen category, top-movers period and direction.
 */
interface IHotInstrumentsFiltersRepository {
  fun saveTopMoversPeriod(period: TopMoversPeriod): Completable

  /**
   * Typed as Single<*>, so callers must cast the list's elements themselves.
   */
  fun getTopMoversPeriods(): Single<*>

  /**
   * Also star-projected, so the subscriber has to cast each emitted item.
   */
  fun observeCategory(): Observable<*>

  fun observeTopMoversPeriod(): Observable<*>

  fun observeTopMoversDirection(): Observable<*>

  fun saveTopMoversDirection(topMoversDirection: TopMoversDirection): Completable

  fun saveCategory(category: HotInstrumentCategory): Completable

  fun getCategories(): Single<List<HotInstrumentCategory>>
}
