/*
 * Holds one composable lambda that renders HistoryFiltersButtonsSection in its non-compact form.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsHistoryFiltersButtonsSectionKt {
    /**
     * The Composer and Int in the field's function type are the arguments the Compose runtime
     * passes each time it invokes this lambda.
     */
    public val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1588024923, false
    ) @Composable {
        // The label goes to the first button; both callbacks are no-ops.
        HistoryFiltersButtonsSection(
            firstButtonText = "Apply filters",
            onFirstButtonClick = {},
            onCancelClick = {},
            compact = false)
    }
}
