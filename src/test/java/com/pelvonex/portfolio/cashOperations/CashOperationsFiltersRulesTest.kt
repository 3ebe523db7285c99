/*
 * Drives CashOperationsTemporaryFiltersUseCase over a real CashOperationsFiltersRepository, with
 * every date option mapped to one fixed range and fetchOperations returning the mutable offered
 * field. The use case keeps a draft that setTypes and setSources edit and observeInstruments
 * reads. applyFilters writes the draft into the repository, which getAppliedFilters reads back.
 * updateDateRange fetches the offered options, so each test calls it first, and again after
 * changing offered.
 */
package com.pelvonex.portfolio.cashOperations

import com.pelvonex.portfolio.cashOperations.data.repository.CashOperationsFiltersRepository
import com.pelvonex.portfolio.cashOperations.data.repository.GetDefaultFilters
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsRepository
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperation
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsUpdate
import com.pelvonex.portfolio.cashOperations.domain.usecase.CashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The filter screen edits a draft: apply commits it (a full selection is kept as "all", an empty
 * set), discard goes back to the committed filters, clear goes back to the defaults; a new date
 * range offers the options the server returns for it.
 */
class CashOperationsFiltersRulesTest {

    private val range = DateRange(Date(0), Date(1))
    /**
     * A var so a test can change the offered options between updateDateRange calls;
     * fetchOperations reads it on each call.
     */
    private var offered = CashOperationsFiltersOptions(types = setOf(1, 2), sourcesIds = setOf(1, 3))

    /**
     * Only fetchOperations returns data here. observeFilteredOperations yields nothing, and the
     * two fetches of operation data throw if called.
     */
    private val operations = object : ICashOperationsRepository {
        override suspend fun fetchOperations(dateRange: DateRange) = offered
        override fun observeFilteredOperations(instrumentIds: Set<Int>, typesIds: Set<Int>, sourcesIds: Set<Int>): Flow<CashOperationsUpdate> = emptyFlow()
        override suspend fun fetchFilteredOperations(dateRange: DateRange, instrumentIds: Set<Int>, typesIds: Set<Int>, sourcesIds: Set<Int>) =
            throw UnsupportedOperationException()
        override suspend fun fetchOperationsPage(dateRange: DateRange, pageNumber: Int, pageSize: Int, instrumentIds: Set<Int>, typesIds: Set<Int>, sourcesIds: Set<Int>): List<CashOperation> =
            throw UnsupportedOperationException()
    }

    private val mapper = object : IMapDateRangeOptionToDateRange {
        override fun map(dateRangeOption: DateRangeOption) = range
    }

    /**
     * JUnit builds a new instance for each test, so each test starts from the defaults that
     * GetDefaultFilters builds from the fixed range.
     */
    private val repository = CashOperationsFiltersRepository(GetDefaultFilters(mapper))
    private val useCase = CashOperationsTemporaryFiltersUseCase(repository, mapper, operations)

    @Test
    fun `apply commits the draft, a full selection as all, and discard and clear restore`() = runBlocking {
        useCase.updateDateRange(range)
        // After the first update, observeTypes reports both offered types.
        assertEquals(setOf(1, 2), useCase.observeTypes().first())

        useCase.setTypes(setOf(1))
        // setTypes only touches the draft: the committed types stay empty until applyFilters runs.
        assertEquals(emptySet<Int>(), repository.getAppliedFilters().first().typesIds)
        useCase.applyFilters()
        assertEquals(setOf(1), repository.getAppliedFilters().first().typesIds)

        useCase.setTypes(setOf(2))
        useCase.discardChanges()
        // Discarding the {2} draft brings back the committed {1}.
        assertEquals(setOf(1), useCase.observeInstruments().first().typesIds)

        useCase.setTypes(setOf(1, 2))
        useCase.applyFilters()
        // Selecting both offered types, {1, 2}, is committed as the empty set.
        assertEquals(emptySet<Int>(), repository.getAppliedFilters().first().typesIds)

        useCase.setSources(setOf(1))
        useCase.clearAll()
        // clearAll resets both the draft and the committed filters, so both read empty sources.
        assertEquals(emptySet<Int>(), useCase.observeInstruments().first().sourcesIds)
        assertEquals(emptySet<Int>(), repository.getAppliedFilters().first().sourcesIds)
    }

    @Test
    fun `a hidden type comes back once, but not after being deselected or reset`() = runBlocking {
        useCase.updateDateRange(range)
        useCase.setTypes(setOf(1, 2))
        // {1, 2} is selected, then the server offers only {2}, hiding type 1. Offering {1, 2}
        // again puts type 1 back into the selection.
        offered = offered.copy(types = setOf(2))
        useCase.updateDateRange(range)
        offered = offered.copy(types = setOf(1, 2))
        useCase.updateDateRange(range)
        assertEquals(setOf(1, 2), useCase.observeInstruments().first().typesIds)
        // deselected after it came back, the next options update does not select it again
        useCase.setTypes(setOf(2))
        // Type 1 is offered and deselected, and this update must not select it again, so the
        // restore happens only once.
        useCase.updateDateRange(range)
        assertEquals(setOf(2), useCase.observeInstruments().first().typesIds)

        useCase.setTypes(setOf(1, 2))
        offered = offered.copy(types = setOf(2))
        useCase.updateDateRange(range)
        // resetFilters runs while type 1 is hidden, so when it is offered again nothing brings it
        // back and the draft reads empty.
        repository.resetFilters()
        offered = offered.copy(types = setOf(1, 2))
        useCase.updateDateRange(range)
        assertEquals(emptySet<Int>(), useCase.observeInstruments().first().typesIds)
    }
}
