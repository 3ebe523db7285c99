/*
 * Orders position groups in two passes. First, sort reorders the positions inside each Cfd or Cash
 * group. Then sortGroups reorders the groups themselves, using the same sort and order options.
 * Both passes build new lists and copied groups rather than mutating the input.
 */
package com.pelvonex.portfolio.domain.sort

import javax.inject.Inject
import com.pelvonex.portfolio.openPositions.domain.model.Position
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroup
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroups
import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption

class SortPositions @Inject constructor() {

    /**
     * For NAME, groups compare by display name and then by instrument id value; otherwise they
     * compare by aggregated net profit or market value. Missing aggregated values give a null key,
     * which Kotlin sorts first when ascending and last when descending.
     */
    private fun sortGroups(
        sortOption: SortOption,
        orderOption: OrderOption,
        groupsWithSortedPositions: List<PositionGroup>,
    ): PositionGroups.Data {

        return when (orderOption) {
            OrderOption.ASCENDING -> {
                when (sortOption) {
                    SortOption.NAME -> {
                        // The id breaks ties, so two groups with the same name come out in id
                        // order.
                        groupsWithSortedPositions.sortedWith(
                            compareBy({ it.instrument.displayName }, { it.instrumentId.value }),
                        )
                    }
                    SortOption.PROFIT -> {
                        groupsWithSortedPositions.sortedBy { it.aggregatedValues?.netProfit }
                    }
                    SortOption.VALUE -> {
                        groupsWithSortedPositions.sortedBy { it.aggregatedValues?.marketValue }
                    }
                }
            }
            OrderOption.DESCENDING -> {
                when (sortOption) {
                    SortOption.NAME -> {
                        // The explicit type argument lets compareBy infer PositionGroup before
                        // reversed(). Reversing flips both keys, so name ties fall back to
                        // descending id.
                        groupsWithSortedPositions.sortedWith(
                            compareBy<PositionGroup>({ it.instrument.displayName }, { it.instrumentId.value })
                                .reversed(),
                        )
                    }
                    SortOption.PROFIT -> {
                        groupsWithSortedPositions.sortedByDescending { it.aggregatedValues?.netProfit }
                    }
                    SortOption.VALUE -> {
                        groupsWithSortedPositions.sortedByDescending { it.aggregatedValues?.marketValue }
                    }
                }
            }
        }.let { PositionGroups.Data(it) }
    }

    /**
     * Sorting here is stable, so positions with equal keys keep their incoming order.
     */
    private fun sortPositions(
        sortOption: SortOption,
        orderOption: OrderOption,
        group: PositionGroup,
    ): List<Position> {
        return when {
            // NAME ignores orderOption here and sorts by open time, earliest first; for example,
            // open times 10:05 and 09:30 become 09:30 then 10:05.
            sortOption == SortOption.NAME -> {
                group.positions.sortedBy { it.detail.openTime }
            }
            sortOption == SortOption.VALUE &&
                orderOption == OrderOption.ASCENDING -> {
                // A position without a valuation has a null key and comes first here, and last in
                // the descending branches.
                group.positions.sortedBy { it.valuation?.value }
            }
            sortOption == SortOption.VALUE &&
                orderOption == OrderOption.DESCENDING -> {
                group.positions.sortedByDescending { it.valuation?.value }
            }
            sortOption == SortOption.PROFIT &&
                orderOption == OrderOption.ASCENDING -> {
                group.positions.sortedBy { it.valuation?.netProfit }
            }
            sortOption == SortOption.PROFIT &&
                orderOption == OrderOption.DESCENDING -> {
                group.positions.sortedByDescending { it.valuation?.netProfit }
            }
            else -> group.positions
        }
    }

    fun sort(
        sortOption: SortOption,
        orderOption: OrderOption,
        positionGroups: PositionGroups.Data,
    ): PositionGroups.Data {

        return positionGroups.groups.map { group ->
            when (group) {
                is PositionGroup.Cfd -> {
                    val sortedPositions = sortPositions(sortOption, orderOption, group)
                    group.copy(
                        positions = sortedPositions.map { it as Position.Cfd },
                    )
                }
                is PositionGroup.Cash -> {
                    val sortedPositions = sortPositions(sortOption, orderOption, group)
                    group.copy(
                        positions = sortedPositions.map { it as Position.Cash },
                    )
                }
            }
        }.let { sortGroups(sortOption, orderOption, it) }
    }
}
