/*
 * Builds the popular hot-instruments list for the logged-in account. It reads the login settings,
 * asks the popular repository for the entries of that account number, then fetches instruments by
 * those names and maps each emission into hot-instrument data. Results follow the order of the
 * popular entries, then the instrument list's order within each entry.
 */
package com.pelvonex.xmobile2.domain.usecase.hotinstruments.popularhot

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.xmobile2.data.instruments.hot.popular.model.PopularHotInstrumentInfo
import com.pelvonex.xmobile2.data.instruments.hot.popular.repository.IPopularHotInstrumentsRepository
import com.pelvonex.xmobile2.ui.hotinstruments.toHotInstrumentData
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PopularHotInstrumentsUseCase @Inject constructor(
  private val popularHotInstrumentsRepository: IPopularHotInstrumentsRepository,
  private val loginDataUseCase: ILoginDataUseCase,
  private val instrumentRepository: IInstrumentRepository
) : IPopularHotInstrumentsUseCase {

  /**
   * Both the name and the asset class id must agree, so an instrument with the same name in
   * another asset class is left out.
   */
  private fun matchesInstrument(
    instrument: Instrument,
    info: PopularHotInstrumentInfo
  ): Boolean = instrument.name == info.name && instrument.assetClass.id == info.assetClassId

  private fun createInstrumentData(
    instruments: List<Instrument>,
    info: PopularHotInstrumentInfo
  ) = instruments.filter { matchesInstrument(it, info) }
    .sortedBy { instruments.indexOf(it) }
    .map { hotInstrument ->
      val sameFriendlyNameInstruments = instruments.filter { it.friendlyName == hotInstrument.friendlyName }
      // Each hot item is given every instrument that shares its friendly name, itself included.
      hotInstrument.toHotInstrumentData(sameFriendlyNameInstruments)
    }

  private fun fetchPopularInstruments(popularHotInstrumentsInfo: List<PopularHotInstrumentInfo>) = instrumentRepository.getInstrumentsByNames(
    popularHotInstrumentsInfo.map(PopularHotInstrumentInfo::name),
    includeCloseOnly = true
  ).map { instrumentsForAccount ->
    buildPopularInstrumentData(instrumentsForAccount, popularHotInstrumentsInfo)
  }

  private fun buildPopularInstrumentData(
    instruments: List<Instrument>,
    popularHotInstrumentsInfo: List<PopularHotInstrumentInfo>
  ) = popularHotInstrumentsInfo.map { info -> createInstrumentData(instruments, info) }
    .flatten()

  /**
   * Settings and popular entries are fetched once per subscription, and every instrument list that
   * the instruments Observable emits is rebuilt against those same entries.
   */
  override fun observePopularInstruments(): Observable<*> = loginDataUseCase.getSettings()
    .flatMap { loginDetails -> popularHotInstrumentsRepository.getPopularHotInstruments(loginDetails.number) }
    .flatMapObservable(::fetchPopularInstruments)
}
