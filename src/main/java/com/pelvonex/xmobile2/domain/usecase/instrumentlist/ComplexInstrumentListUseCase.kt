/*
 * Combines a group's instruments with their ticks, daily changes and open-position profits into
 * one list state, rebuilt whenever any source emits. The group's instrument codes drive
 * everything: each change of the code list restarts all four sources for the new codes. Loading
 * takes the first state of that same stream. Saving an order copies the Favorites or Custom group
 * with the given ids and writes it to the local group repository.
 */
package com.pelvonex.xmobile2.domain.usecase.instrumentlist

import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.closepricechange.IClosePriceChangeUseCase
import com.pelvonex.instruments.IInstrumentGroupLocalRepository
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.instruments.domain.instrumentlist.BaseInstrumentListUseCase
import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentListState
import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentTotalProfit
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.trading.legacy.profit.data.IProfitRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The trading list of a group: its instruments in the group's order, with their ticks, daily
 * changes and the summed net profit of their open positions. Ticks, changes and profits start
 * empty, so the list shows before they arrive.
 */
class ComplexInstrumentListUseCase @Inject constructor(
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val instrumentGroupLocalRepository: IInstrumentGroupLocalRepository,
    private val closePriceChangeUseCase: IClosePriceChangeUseCase,
    private val openPositionsRepository: IOpenPositionsRepository,
    private val profitRepository: IProfitRepository,
    ticksRepository: ITicksRepository,
    instrumentRepository: IInstrumentRepository,
    loginDataUseCase: ILoginDataUseCase,
) : BaseInstrumentListUseCase(ticksRepository, instrumentRepository, loginDataUseCase),
    IComplexInstrumentListUseCase {

    /**
     * Only the codes are compared, so emissions that keep the same codes in the same order do not
     * restart the inner streams. When the codes change, switchMap drops the old combination.
     * Instruments are sorted by their position in the group's code list, so the group's order
     * wins; a code absent from the list gets index -1 and sorts first.
     */
    override fun observeGroupInstruments(groupId: Int): Observable<InstrumentListState> =
        instrumentGroupUseCase.observeGroupInstruments(groupId)
            .map { instruments -> instruments.map { it.code } }
            .distinctUntilChanged()
            .switchMap { instrumentIds ->
                Observable.combineLatest(
                    observeStateInstruments(instrumentIds).map { state ->
                        state.sortedBy { instrumentIds.indexOf(it.code) }
                    },
                    observeTicks(instrumentIds).startWithItem(listOf()),
                    closePriceChangeUseCase.observeDailyChanges(instrumentIds).startWithItem(listOf()),
                    observeTotalProfits(instrumentIds).startWithItem(listOf()),
                    Function4 { stateInstruments, ticks, dailyChanges, totalProfits ->
                        createInstrumentListState(stateInstruments, dailyChanges, totalProfits, ticks)
                    },
                )
            }

    /**
     * Because ticks, changes and profits start empty, this first state does not wait for them, but
     * it does wait for the instrument state.
     */
    override fun loadInstruments(groupId: Int): Single<InstrumentListState> =
        observeGroupInstruments(groupId).firstOrError()

    /**
     * The group is saved with the instruments in the given order.
     */
    override fun saveInstrumentsOrder(groupId: Int, instrumentIds: List<String>): Single<InstrumentGroup.Saveable> =
        instrumentGroupUseCase.observeGroup(groupId)
            .firstOrError()
            .map { group ->
                when (group) {
                    is InstrumentGroup.Saveable.Favorites -> group.copy(instrumentsIds = instrumentIds)
                    is InstrumentGroup.Saveable.Custom -> group.copy(instrumentsIds = instrumentIds)
                }
            }
            .flatMap { group -> instrumentGroupLocalRepository.saveGroup(group).toSingleDefault(group) }

    /**
     * One entry per instrument with open positions: the sum of their net profits.
     */
    private fun observeTotalProfits(instrumentIds: List<String>): Observable<List<InstrumentTotalProfit>> =
        openPositionsRepository.getOpenPositions()
            .map { positions -> positions.filter { it.instrumentId in instrumentIds } }
            .switchMap { positions ->
                if (positions.isEmpty()) {
                    // Without matching open positions, the profits lookup is skipped and an empty
                    // list means no profit for any instrument.
                    Observable.just(emptyList())
                } else {
                    // Profits are looked up by position number and indexed by it, so each
                    // position's net profit is found directly. A position with no profit entry
                    // adds zero.
                    profitRepository.observeProfitsByPositionIds(positions.map { it.position }).map { profits ->
                        val profitByPosition = profits.associateBy { it.position }
                        // Positions are grouped by instrument, so an instrument with positions of
                        // +5 and -2 net profit gets one entry of 3. Instruments without open
                        // positions get no entry.
                        positions.groupBy { it.instrumentId }.map { (instrumentId, instrumentPositions) ->
                            InstrumentTotalProfit(
                                instrumentId = instrumentId,
                                profit = instrumentPositions.fold(BigDecimal.ZERO) { sum, position ->
                                    sum + (profitByPosition[position.position]?.netProfit ?: BigDecimal.ZERO)
                                },
                            )
                        }
                    }
                }
            }
}
