/*
 * Recomputes the industry sector chips after one chip is toggled, treating the first chip as a
 * switch for all sectors. The clicked chip is updated by index, and the old and new lists are then
 * compared. A change to the first chip selects or clears every chip. Any other change is
 * normalized so the first chip is on only when all the others are.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters

import javax.inject.Inject
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.FilterChip
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class FiltersViewMapper @Inject constructor() : IFiltersViewMapper {

    override fun updateSectorSelection(
        industrySectors: ImmutableList<FilterChip>,
        sectorIndex: Int,
        isSelected: Boolean,
    ): ImmutableList<FilterChip> {
        // An index outside the list matches no chip, so the list reaches the rules below
        // unchanged.
        val updatedSectors = industrySectors.mapIndexed { index, sector ->
            if (index == sectorIndex) {
                sector.copy(isSelected = isSelected)
            } else {
                sector
            }
        }
        // The first chip toggles all sectors at once
        return when {
            isFirstChipNewlySelected(industrySectors, updatedSectors) ->
                updatedSectors.map { it.copy(isSelected = true) }
            isFirstChipNewlyDeselected(industrySectors, updatedSectors) ->
                updatedSectors.map { it.copy(isSelected = false) }
            else ->
                normalizeSelection(updatedSectors)
        }.toImmutableList()
    }

    /**
     * Both checks call first(), so the sector list must hold at least one chip.
     */
    private fun isFirstChipNewlySelected(
        sectors: List<FilterChip>,
        updatedSectors: List<FilterChip>,
    ): Boolean = updatedSectors.first().isSelected && !sectors.first().isSelected

    private fun isFirstChipNewlyDeselected(
        sectors: List<FilterChip>,
        updatedSectors: List<FilterChip>,
    ): Boolean = !updatedSectors.first().isSelected && sectors.first().isSelected

    // Selects the first chip when all the other chips are selected, otherwise deselects it
    private fun normalizeSelection(updatedSectors: List<FilterChip>): List<FilterChip> {
        // When every other chip is selected, the first chip is selected as well.
        val restsSelected = updatedSectors.drop(1).all { it.isSelected }
        // Example: with [first, A, B] all off, selecting A and then B gives [off, on, on], so the
        // first chip turns on. Clearing A afterwards turns it off again.
        return if (restsSelected) {
            updatedSectors.mapIndexed { index, chip ->
                if (index == 0) chip.copy(isSelected = true) else chip
            }
        } else {
            val firstChip = updatedSectors.first()
            updatedSectors.map {
                if (it == firstChip) it.copy(isSelected = false) else it
            }
        }
    }
}
