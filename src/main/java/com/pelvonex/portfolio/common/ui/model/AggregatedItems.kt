/*
 * Holds an immutable list of rows, either as WholeList or as LimitedData, which also carries a
 * fullLength count next to the rows.
 */
package com.pelvonex.portfolio.common.ui.model

import kotlinx.collections.immutable.ImmutableList

sealed interface AggregatedItems {

    val data: ImmutableList<AggregatedItem>

    data class LimitedData(
        override val data: ImmutableList<AggregatedItem>,
        val fullLength: Int
    ) : AggregatedItems

    data class WholeList(override val data: ImmutableList<AggregatedItem>) : AggregatedItems
}
