/*
 * Bundles screen state, the paged closed-position flow and the click callbacks, which default to
 * no-ops so callers may omit them.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions

import androidx.compose.runtime.Immutable
import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

@Immutable
data class ClosedPositionsLegacyData(
    val state: ClosedPositionsLegacyState,
    val pagination: Flow<PagingData<ClosedPositionState>>,

    val onClosedPositionClick: (ClosedPositionState) -> Unit = {},
    val onSummaryClick: () -> Unit = {}
)
