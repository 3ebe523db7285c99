/*
 * Exercises ClosedPositionsTemporaryFiltersUseCase over a real ClosedPositionsFiltersRepository,
 * and ClosedPositionsUpdatesUseCase, with Positions answering for the server. The filter tests
 * follow one loop: assign options, then applyDateRange fetches them, select* edits the draft read
 * through observeInstruments, applyChanges commits it (read through getCommittedFilters), and
 * reset clears it. The updates test collects subscribeUpdates with toList. That ends only because
 * observePositions here is a finite flowOf that completes.
 */
package com.pelvonex.portfolio.closedPositions

import com.pelvonex.portfolio.closedPositions.data.repository.ClosedPositionsFiltersRepository
import com.pelvonex.portfolio.closedPositions.data.repository.GetDefaultFilters
import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPosition
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFiltersOptions
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsUpdate
import com.pelvonex.portfolio.closedPositions.domain.model.Summary
import com.pelvonex.portfolio.closedPositions.domain.usecase.ClosedPositionsTemporaryFiltersUseCase
import com.pelvonex.portfolio.closedPositions.domain.usecase.ClosedPositionsUpdatesUseCase
import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The closed-positions filters: a selection that a new date range no longer offers is kept aside
 * and comes back when it is offered again; applying every offered option saves "all" (an empty
 * set); live updates count from the last reset and stop once the date filter no longer matches.
 */
class ClosedPositionsFiltersRulesTest {

    private val range = DateRange(Date(0), Date(1))
    /**
     * Every date option maps to the same range, so defaults and applyDateRange always use one
     * range and only the offered options change between calls.
     */
    private val mapper = object : IMapDateRangeOptionToDateRange {
        override fun map(dateRangeOption: DateRangeOption) = range
    }
    private val apple = FilterInstrument(1, "AAPL", "Apple", DisplayAssetClass.STOCK, "")
    private val tesla = FilterInstrument(2, "TSLA", "Tesla", DisplayAssetClass.STOCK, "")

    /**
     * options is a var so the offer can change mid-test. observePositions ignores the ids it is
     * given and emits the ClosedPositionsUpdate object `updates` times, then completes. The page
     * and summary fetches throw if called.
     */
    private class Positions(var options: ClosedPositionsFiltersOptions, private val updates: Int = 0) : IClosedPositionsRepository {
        override suspend fun fetchFilterOptions(dateRange: DateRange) = options
        override suspend fun fetchPositionsPage(dateRange: DateRange, pageNumber: Int, pageSize: Int, instrumentsIds: Set<Int>, sourcesIds: Set<Int>): List<ClosedPosition> =
            throw UnsupportedOperationException()
        override suspend fun fetchSummary(dateRange: DateRange, instrumentsIds: Set<Int>, sourcesIds: Set<Int>): Summary =
            throw UnsupportedOperationException()
        override fun observePositions(instrumentsIds: Set<Int>, sourcesIds: Set<Int>): Flow<ClosedPositionsUpdate> =
            flowOf(*Array(updates) { ClosedPositionsUpdate })
    }

    @Test
    fun `a selection hidden by new options comes back, and a full selection is saved as all`() = runBlocking {
        // First offer: both instruments and sources 1 and 2.
        val positions = Positions(ClosedPositionsFiltersOptions(setOf(apple, tesla), setOf(1, 2)))
        val repository = ClosedPositionsFiltersRepository(GetDefaultFilters(mapper))
        val useCase = ClosedPositionsTemporaryFiltersUseCase(repository, mapper, positions)

        useCase.applyDateRange(range)
        useCase.selectInstruments(setOf(tesla))
        useCase.selectSources(setOf(2))

        positions.options = ClosedPositionsFiltersOptions(setOf(apple), setOf(1))
        // Tesla and source 2 are no longer offered, so the draft reads empty for both.
        useCase.applyDateRange(range)
        assertEquals(emptySet<FilterInstrument>(), useCase.observeInstruments().first().instruments)
        assertEquals(emptySet<Int>(), useCase.observeInstruments().first().sourcesIds)

        positions.options = ClosedPositionsFiltersOptions(setOf(apple, tesla), setOf(1, 2))
        // Offering them again restores exactly the earlier picks, Tesla and source 2, not every
        // option.
        useCase.applyDateRange(range)
        assertEquals(setOf(tesla), useCase.observeInstruments().first().instruments)
        assertEquals(setOf(2), useCase.observeInstruments().first().sourcesIds)

        // Committing the restored draft stores Tesla as a one-instrument filter.
        useCase.applyChanges()
        assertEquals(setOf(tesla), repository.getCommittedFilters().first().instruments)

        useCase.selectInstruments(setOf(apple, tesla))
        useCase.selectSources(setOf(1, 2))
        // Picking every offered instrument and source commits as empty sets, the same as no
        // filter.
        useCase.applyChanges()
        assertEquals(emptySet<FilterInstrument>(), repository.getCommittedFilters().first().instruments)
        assertEquals(emptySet<Int>(), repository.getCommittedFilters().first().sourcesIds)
    }

    @Test
    fun `a hidden instrument comes back once, but not after being deselected or reset`() = runBlocking {
        val positions = Positions(ClosedPositionsFiltersOptions(setOf(apple, tesla), setOf(1, 2)))
        val repository = ClosedPositionsFiltersRepository(GetDefaultFilters(mapper))
        val useCase = ClosedPositionsTemporaryFiltersUseCase(repository, mapper, positions)

        useCase.applyDateRange(range)
        useCase.selectInstruments(setOf(apple, tesla))
        // Both instruments are selected, then Tesla is hidden and offered again below, so it comes
        // back.
        positions.options = ClosedPositionsFiltersOptions(setOf(apple), setOf(1, 2))
        useCase.applyDateRange(range)
        positions.options = ClosedPositionsFiltersOptions(setOf(apple, tesla), setOf(1, 2))
        useCase.applyDateRange(range)
        assertEquals(setOf(apple, tesla), useCase.observeInstruments().first().instruments)
        // deselected after it came back, the next options update does not select it again
        useCase.selectInstruments(setOf(apple))
        // The options are the same as before, so only the once-only rule keeps Tesla out.
        useCase.applyDateRange(range)
        assertEquals(setOf(apple), useCase.observeInstruments().first().instruments)

        useCase.selectInstruments(setOf(apple, tesla))
        positions.options = ClosedPositionsFiltersOptions(setOf(apple), setOf(1, 2))
        useCase.applyDateRange(range)
        // reset runs while Tesla is hidden, so the update that offers it again finds nothing to
        // restore and the draft reads empty.
        repository.reset()
        positions.options = ClosedPositionsFiltersOptions(setOf(apple, tesla), setOf(1, 2))
        useCase.applyDateRange(range)
        assertEquals(emptySet<FilterInstrument>(), useCase.observeInstruments().first().instruments)
    }

    @Test
    fun `updates count from the last reset and stop when the date filter no longer matches`() = runBlocking {
        // matchesFilter reads this on each call, so setting it to false later changes what the use
        // case sees.
        var matches = true
        val timeUtils = object : ITimeUtils {
            override fun currentDate() = Date()
            // isToday always answers true, so only matchesFilter decides whether updates pass.
            override fun isToday(date: Long) = true
            override fun matchesFilter(dateFilter: DateFilter) = matches
            override val today: LocalDate = LocalDate.now()
        }
        // Three updates per subscription and empty filter options.
        val useCase = ClosedPositionsUpdatesUseCase(Positions(ClosedPositionsFiltersOptions(), updates = 3), timeUtils)
        // Default filters built from the fixed range; this test never changes them.
        val filters = GetDefaultFilters(mapper).createDefaults()

        assertEquals(listOf(1, 2, 3), useCase.subscribeUpdates(filters).toList())
        // The count carries over between subscriptions on the same use case: the second run of
        // three updates yields 4, 5, 6.
        assertEquals(listOf(4, 5, 6), useCase.subscribeUpdates(filters).toList())
        useCase.resetCounter()
        // resetCounter sets the count back, so the next three count from 1 again.
        assertEquals(listOf(1, 2, 3), useCase.subscribeUpdates(filters).toList())

        matches = false
        // With the date filter no longer matching, the same three updates yield nothing.
        assertEquals(emptyList<Int>(), useCase.subscribeUpdates(filters).toList())
    }
}
