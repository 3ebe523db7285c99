/*
 * Domain contract for reading, observing and saving the hot-instruments filters. Saves return
 * Completable, one-shot reads return Single and the observe methods return Observable streams;
 * getCategories is the only method with a typed result.
 */
package com.pelvonex.xmobile2.domain.usecase.hotinstruments.filters

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.utils.usecase.IBaseUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IHotInstrumentsFiltersUseCase : IBaseUseCase {
  fun saveTopMoversPeriod(period: TopMoversPeriod): Completable

  fun getTopMoversPeriods(): Single<*>

  fun observeCategory(): Observable<*>

  fun observeTopMoversPeriod(): Observable<*>

  fun observeTopMoversDirection(): Observable<*>

  fun saveTopMoversDirection(topMoversDirection: TopMoversDirection): Completable

  fun saveCategory(category: HotInstrumentCategory): Completable

  fun getCategories(): Single<List<HotInstrumentCategory>>
}
