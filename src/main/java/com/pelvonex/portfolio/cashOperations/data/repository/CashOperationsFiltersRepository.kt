/*
 * Keeps the cash-operation filter state in memory as a draft (`filters`) and a committed copy
 * (`appliedFilters`). It also tracks the options currently offered (`selectedOptions`) and the
 * draft selections set aside because they are no longer offered (`excludedOptions`). The setters
 * change only the draft. `applyFilters` commits the draft, `revertFilters` copies the committed
 * filters back into it, `clearFilters` resets only the draft, and `resetFilters` resets both.
 * `setSelectedOptions` first moves draft entries that are no longer offered into
 * `excludedOptions`, then trims the draft to the new options and brings back earlier excluded
 * entries that are offered again.
 */
package com.pelvonex.portfolio.cashOperations.data.repository

import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class CashOperationsFiltersRepository @Inject constructor(
    private val defaultFilters: GetDefaultFilters,
) : ICashOperationsFiltersRepository {
    /**
     * Committed filters that collectors of `getAppliedFilters` and `getDateFilter` see.
     * `createDefaultFilters` is called separately for this flow and for the draft, so the two
     * start equal but as separate instances.
     */
    private val appliedFilters = MutableStateFlow(defaultFilters.createDefaultFilters())

    private val filters: MutableStateFlow<CashOperationsFilters> =
        MutableStateFlow(value = defaultFilters.createDefaultFilters())

    /**
     * Starts with empty options until `setSelectedOptions` runs. Until then `applyFilters`
     * compares the draft sizes against zero.
     */
    private val selectedOptions: MutableStateFlow<CashOperationsFiltersOptions> = MutableStateFlow(value = CashOperationsFiltersOptions())
    private val excludedOptions: MutableStateFlow<CashOperationsFiltersOptions> = MutableStateFlow(value = CashOperationsFiltersOptions())

    override fun resetFilters() {
        excludedOptions.value = CashOperationsFiltersOptions()
        applyDefaultFilters()
    }

    override fun getAppliedFilters(): Flow<CashOperationsFilters> = appliedFilters
    override fun getSelectedOptions(): Flow<CashOperationsFiltersOptions> = selectedOptions

    override fun applyFilters() {
        // Use empty sets to indicate "all" selected.

        val applied = filters.value.copy(
            instruments = when {
                // Only sizes are compared. Example: if types {1,2,3} are offered, a draft of
                // {1,2,3} commits as an empty set, while {1,2} is kept as is. An empty draft also
                // commits as empty.
                filters.value.instruments.size == selectedOptions.value.instruments.size -> setOf()
                else -> filters.value.instruments
            },
            typesIds = when {
                filters.value.typesIds.size == selectedOptions.value.types.size -> setOf()
                else -> filters.value.typesIds
            },
            sourcesIds = when {
                filters.value.sourcesIds.size == selectedOptions.value.sourcesIds.size -> setOf()
                else -> filters.value.sourcesIds
            },
        )
        appliedFilters.value = applied
        // The draft is set to the same value as the committed filters. This way a later
        // `revertFilters` or edit starts from the committed form, including its emptied sets.
        filters.value = applied
        // Committing ends any pending restore: entries set aside earlier will not come back on a
        // later `setSelectedOptions`.
        excludedOptions.value = CashOperationsFiltersOptions()
    }

    override fun revertFilters() {
        // Throws away uncommitted draft edits. `excludedOptions` is left untouched.
        filters.value = appliedFilters.value
    }

    override fun clearFilters() {
        excludedOptions.value = CashOperationsFiltersOptions()
        // Only the draft goes back to defaults. `appliedFilters` keeps the last committed value,
        // so `revertFilters` can still restore it.
        filters.value = defaultFilters.createDefaultFilters()
    }

    override fun getFilters(): Flow<CashOperationsFilters> {
        return filters
    }

    override fun setInstruments(instruments: Set<FilterInstrument>) {
        filters.value = filters.value.copy(instruments = instruments)
    }

    override fun setSources(sources: Set<Int>) {
        filters.value = filters.value.copy(sourcesIds = sources)
    }

    /**
     * Reads the committed filters, not the draft, so a date set with `setDateFilter` shows here
     * only after `applyFilters`.
     */
    override fun getDateFilter(): DateFilter = appliedFilters.value.dateFilter

    override fun setDateFilter(dateFilter: DateFilter) {
        filters.value = filters.value.copy(dateFilter = dateFilter)
    }

    override fun setSelectedOptions(newFilters: CashOperationsFiltersOptions) {
        selectedOptions.value = newFilters
        // This must run before `mergeIncludedFilters`, because it reads the draft entries missing
        // from `newFilters` before the merge drops them. Example: draft types {1,2} and new types
        // {2,3} put 1 into excluded and leave the draft as {2}. Later, new types {1,2,3} restore
        // the draft to {1,2} and empty the excluded types.
        updateExcludedOptions(newFilters)
        mergeIncludedFilters(newFilters)
    }

    override fun setTypes(types: Set<Int>) {
        filters.value = filters.value.copy(typesIds = types)
    }

    /**
     * Public but outside the interface. One defaults instance is assigned to both flows, so draft
     * and committed filters are the same value afterwards.
     */
    fun applyDefaultFilters() {
        val defaultFilters = defaultFilters.createDefaultFilters()
        appliedFilters.value = defaultFilters
        filters.value = defaultFilters
    }


    // Keeps only selections still offered, restoring earlier excluded ones that are offered again.
    private fun mergeIncludedFilters(newFilters: CashOperationsFiltersOptions) {
        // Each result is the draft entries still offered plus the excluded entries offered again.
        // Because the result is a set, an entry present in both appears once.
        val typesUpdated = filters.value.typesIds.filter { it in newFilters.types }.toSet() +
                excludedOptions.value.types.filter { it in newFilters.types }
        val instrumentsUpdated = filters.value.instruments.filter { it in newFilters.instruments }.toSet() +
                excludedOptions.value.instruments.filter { it in newFilters.instruments }
        val sourcesUpdated = filters.value.sourcesIds.filter { it in newFilters.sourcesIds }.toSet() +
                excludedOptions.value.sourcesIds.filter { it in newFilters.sourcesIds }

        filters.value = filters.value.copy(
            instruments = instrumentsUpdated,
            typesIds = typesUpdated,
            sourcesIds = sourcesUpdated,
        )
        // Entries just restored to the draft are removed from excluded. Entries still not offered
        // stay there for a later call.
        excludedOptions.value = CashOperationsFiltersOptions(
            instruments = excludedOptions.value.instruments - newFilters.instruments,
            types = excludedOptions.value.types - newFilters.types,
            sourcesIds = excludedOptions.value.sourcesIds - newFilters.sourcesIds,
        )
    }

    // Remembers selections that are no longer offered so they can be restored later.
    private fun updateExcludedOptions(newFilters: CashOperationsFiltersOptions) {
        // Only grows here. Entries are dropped once restored, or when applyFilters,
        // clearFilters or resetFilters empties the set.
        val instrumentsUpdated = excludedOptions.value.instruments +
                filters.value.instruments.filter { it !in newFilters.instruments }
        val typesUpdated = excludedOptions.value.types +
                filters.value.typesIds.filter { it !in newFilters.types }
        val sourcesUpdated = excludedOptions.value.sourcesIds +
                filters.value.sourcesIds.filter { it !in newFilters.sourcesIds }

        excludedOptions.value = CashOperationsFiltersOptions(
            instruments = instrumentsUpdated,
            types = typesUpdated,
            sourcesIds = sourcesUpdated,
        )
    }
}
