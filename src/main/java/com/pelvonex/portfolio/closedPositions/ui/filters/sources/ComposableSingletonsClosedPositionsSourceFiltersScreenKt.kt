/*
 * Holds a composable lambda that renders the sources filter screen with four fixed sample rows,
 * the second one selected, and empty callbacks for every interaction, so the screen can be shown
 * without a view model.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.sources

import androidx.compose.runtime.Composable
import com.pelvonex.portfolio.historyCommon.ui.source.HistorySourceFilterState
import kotlinx.collections.immutable.persistentListOf

/**
 * As an object, it creates the lambda once and shares it with every caller.
 */
object ComposableSingletonsClosedPositionsSourceFiltersScreenKt {

    // Preview content with sample sources and no-op callbacks
    val previewContent: @Composable () -> Unit = {
        ClosedPositionsSourceFiltersScreen(
            ClosedPositionsSourceFiltersState(
                sources = persistentListOf(
                    HistorySourceFilterState(1, "Source 1", false),
                    HistorySourceFilterState(2, "Source 2", true),
                    HistorySourceFilterState(3, "Source 3", false),
                    HistorySourceFilterState(4, "Source 4", false)
                )
            ),
            {},
            {},
            {},
            { _: String -> },
            { _: Int -> }
        )
    }
}
