package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsHistoryFiltersButtonsSectionKt {
    public val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1588024923, false
    ) @Composable {
        // Shown only in the disabled state; filterCount receives the button label string here.
        HistoryFiltersButtonsSection(
            filterCount = "Apply filters",
            onClickClearFilters = {},
            onClickApplyFilters = {},
            enabled = false)
    }
}
