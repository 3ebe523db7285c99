/*
 * Holds the chosen sort field and direction for the popup. Both default to null, which renders
 * with no radio selected in either group.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions.sort

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption

@Immutable
internal data class SortPositionsState(
    val sortOption: SortOption? = null,
    val orderOption: OrderOption? = null
) : MviState
