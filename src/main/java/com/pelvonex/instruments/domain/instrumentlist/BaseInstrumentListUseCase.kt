package com.pelvonex.instruments.domain.instrumentlist

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.instrumentlist.model.DailyChange
import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentListState
import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentTotalProfit
import com.pelvonex.instruments.domain.instrumentlist.model.StateInstrument
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.tick.model.Tick
import io.reactivex.rxjava3.core.Observable

/**
 * Base of the use cases that watch a list of instruments: the current account's instruments and
 * their ticks, put together into one [InstrumentListState].
 */
abstract class BaseInstrumentListUseCase(
    private val ticksRepository: ITicksRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val loginDataUseCase: ILoginDataUseCase,
) {

    /**
     * The instruments of the current account among instrumentIds, close-only ones left out.
     */
    protected fun observeStateInstruments(instrumentIds: List<String>): Observable<List<StateInstrument>> =
        loginDataUseCase.getSettings().flatMapObservable { account ->
            instrumentRepository.getAccountInstruments(account.number, instrumentIds, includeCloseOnly = false)
        }

    protected fun observeTicks(instrumentIds: List<String>): Observable<List<Tick>> =
        ticksRepository.findByInstrumentIdsWithThrottle(instrumentIds)

    /**
     * Keys every list by instrument id; for a repeated id the last entry wins.
     */
    protected fun createInstrumentListState(
        stateInstruments: List<StateInstrument>,
        dailyChanges: List<DailyChange> = emptyList(),
        totalProfits: List<InstrumentTotalProfit> = emptyList(),
        ticks: List<Tick> = emptyList(),
    ): InstrumentListState = InstrumentListState(
        instruments = stateInstruments,
        dailyChanges = dailyChanges.associateBy { it.instrumentId },
        totalProfits = totalProfits.associateBy { it.instrumentId },
        ticks = ticks.associateBy { it.instrumentId },
    )
}
