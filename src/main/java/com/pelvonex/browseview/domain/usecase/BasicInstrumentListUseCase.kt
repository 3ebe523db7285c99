/*
 * Turns ticker names into a live instrument list state, reusing the state and tick helpers
 * inherited from BaseInstrumentListUseCase. Tickers are resolved to instruments, and their codes
 * then drive a stream that merges instrument state with ticks.
 */
package com.pelvonex.browseview.domain.usecase

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.instrumentlist.BaseInstrumentListUseCase
import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentListState
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.tick.ITicksRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class BasicInstrumentListUseCase @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    ticksRepository: ITicksRepository,
    loginDataUseCase: ILoginDataUseCase,
) : BaseInstrumentListUseCase(ticksRepository, instrumentRepository, loginDataUseCase),
    IBasicInstrumentListUseCase {

    override fun getInstrumentsByTickers(tickers: List<String>): Observable<InstrumentListState> {
        // Because of switchMap, each new instrument list from the repository drops the previous
        // state stream and starts one for the new codes.
        return instrumentRepository.getInstrumentsByNames(tickers, includeCloseOnly = false)
            .switchMap { instruments ->
                val instrumentIds = instruments.map { it.code }
                observeInstrumentListState(instrumentIds)
            }
    }

    /**
     * Ticks start with an empty list so combineLatest can emit once instrument state arrives,
     * without waiting for a first tick.
     */
    fun observeInstrumentListState(instrumentIds: List<String>): Observable<InstrumentListState> =
        Observable.combineLatest(
            observeStateInstruments(instrumentIds),
            observeTicks(instrumentIds).startWithArray(listOf()),
        ) { stateInstruments, ticks ->
            createInstrumentListState(stateInstruments, ticks = ticks)
        }
}
