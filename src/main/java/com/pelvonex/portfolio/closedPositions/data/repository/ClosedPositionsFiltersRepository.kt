/*
 * Keeps closed-positions filters as an editable draft and a committed copy, which only apply,
 * reset and loadDefaults replace. Setters edit the draft; discardChanges copies the committed
 * value back, and resetToDefaults puts fresh defaults into the draft. updateOptions stores the
 * choices now offered, trims the draft to them and parks the trimmed selections in pendingOptions,
 * restoring them when a later update offers them again. All state sits in MutableStateFlows
 * exposed as read-only Flows.
 */
package com.pelvonex.portfolio.closedPositions.data.repository

import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFiltersOptions
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@Singleton
class ClosedPositionsFiltersRepository @Inject constructor(private val getDefaultFilters: GetDefaultFilters) :
    IClosedPositionsFiltersRepository {
    /**
     * Last applied filters; getDateFilter reads its date from here.
     */
    private val committedFilters = MutableStateFlow(getDefaultFilters.createDefaults())
    /**
     * Draft edited by the setters; it matches committedFilters after apply, reset or
     * discardChanges.
     */
    private val filters = MutableStateFlow(getDefaultFilters.createDefaults())
    private val filterOptions = MutableStateFlow(ClosedPositionsFiltersOptions())
    /**
     * Draft selections that were dropped because the options stopped offering them.
     */
    private val pendingOptions = MutableStateFlow(ClosedPositionsFiltersOptions())

    override fun reset() = loadDefaults()

    override fun getCommittedFilters(): Flow<ClosedPositionsFilters> = committedFilters
    override fun getFilterOptions(): Flow<ClosedPositionsFiltersOptions> =
        filterOptions

    override fun getFilters(): Flow<ClosedPositionsFilters> = filters

    override fun setInstruments(instruments: Set<FilterInstrument>) {
        filters.value = filters.value.copy(instruments = instruments)
    }

    override fun setSources(sources: Set<Int>) {
        filters.value = filters.value.copy(sourcesIds = sources)
    }

    /**
     * Reads the committed date, so a value passed to setDateFilter only shows here after apply.
     */
    override fun getDateFilter(): DateFilter = committedFilters.value.dateFilter

    override fun setDateFilter(dateFilter: DateFilter) {
        filters.value = filters.value.copy(dateFilter = dateFilter)
    }

    /**
     * subtractOptions must run first, recording the draft selections missing from newFilters
     * before intersectWithOptions drops them. Example: draft {A,B} with options {A,C} gives draft
     * {A} and pending {B}; options {A,B} later restore draft {A,B}.
     */
    override fun updateOptions(newFilters: ClosedPositionsFiltersOptions) {
        filterOptions.value = newFilters
        subtractOptions(newFilters)
        intersectWithOptions(newFilters)
    }

    override fun apply() {
        val current = filters.value
        val options = filterOptions.value

        // Selecting every available option is saved as no restriction
        val hasAllSelected = current.instruments.size == options.instruments.size
        // Only sizes are compared: three offered and three selected instruments commit an empty
        // set, while two of three commit those two.
        val instrumentsToSave = if (hasAllSelected) emptySet() else current.instruments

        val hasAllSourcesSelected = current.sourcesIds.size == options.sourcesIds.size
        val sourceIdsToSave = if (hasAllSourcesSelected) emptySet() else current.sourcesIds

        val filtersToSave = current.copy(instruments = instrumentsToSave, sourcesIds = sourceIdsToSave)

        // Draft and committed share the saved value, and clearing pending stops older selections
        // from returning on a later updateOptions.
        committedFilters.value = filtersToSave
        filters.value = filtersToSave
        pendingOptions.value = ClosedPositionsFiltersOptions()
    }

    override fun discardChanges() {
        filters.value = committedFilters.value
    }

    /**
     * Only the draft changes; committed filters stay until apply, so discardChanges can undo this.
     */
    override fun resetToDefaults() {
        pendingOptions.value = ClosedPositionsFiltersOptions()
        filters.value = getDefaultFilters.createDefaults()
    }

    fun loadDefaults() {
        val defaultFilterValues = getDefaultFilters.createDefaults()
        committedFilters.value = defaultFilterValues
        filters.value = defaultFilterValues
        pendingOptions.value = ClosedPositionsFiltersOptions()
    }

    // Keeps selections that are no longer offered, so they can be restored when they come back
    private fun subtractOptions(newFilters: ClosedPositionsFiltersOptions) {

        val newInstruments = newFilters.instruments

        val extraPendingInstruments = pendingOptions.value.instruments
        // Draft instruments that the new options lack; they are appended to those already pending,
        // and sources follow the same rule below.
        val removedFromOptions = filters.value.instruments.filter { it !in newInstruments }

        pendingOptions.value = ClosedPositionsFiltersOptions(
            instruments = extraPendingInstruments + removedFromOptions,
            sourcesIds = pendingOptions.value.sourcesIds + filters.value.sourcesIds.filter { it !in newFilters.sourcesIds },
        )
    }

    // Limits the selection to the offered options, bringing back kept selections that are offered again
    private fun intersectWithOptions(newFilters: ClosedPositionsFiltersOptions) {
        val filteredInstruments = filters.value.instruments.filter { it in newFilters.instruments }.toSet()
        // Reads pending before the reassignment below, merging back kept selections that are
        // offered again.
        val instrumentsToUpdate = filteredInstruments + pendingOptions.value.instruments.filter { it in newFilters.instruments }


        val filteredSourcesIds = filters.value.sourcesIds.filter { it in newFilters.sourcesIds }.toSet()
        val sourcesIdsToUpdate = filteredSourcesIds + pendingOptions.value.sourcesIds.filter { it in newFilters.sourcesIds }

        // Whatever is now offered leaves pending, as it was just merged into the draft.
        pendingOptions.value = ClosedPositionsFiltersOptions(
            instruments = pendingOptions.value.instruments - newFilters.instruments,
            sourcesIds = pendingOptions.value.sourcesIds - newFilters.sourcesIds,
        )

        filters.value = filters.value.copy(instruments = instrumentsToUpdate, sourcesIds = sourcesIdsToUpdate)
    }


}
