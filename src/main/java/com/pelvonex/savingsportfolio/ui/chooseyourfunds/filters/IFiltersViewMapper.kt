/*
 * Contract for recomputing the sector chip selection after one chip is toggled, returning a new
 * immutable list.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters

import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.FilterChip
import kotlinx.collections.immutable.ImmutableList

interface IFiltersViewMapper {

    fun updateSectorSelection(
        industrySectors: ImmutableList<FilterChip>,
        sectorIndex: Int,
        isSelected: Boolean,
    ): ImmutableList<FilterChip>
}
