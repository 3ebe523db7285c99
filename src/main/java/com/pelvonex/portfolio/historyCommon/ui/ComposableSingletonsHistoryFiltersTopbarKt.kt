/*
 * Holds one composable lambda that renders HistoryFiltersTopbar with no-op back and reset handlers
 * and no other arguments.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsHistoryFiltersTopbarKt {
    public val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1198846031, false
    ) @Composable {
        HistoryFiltersTopbar(
            onBackClick = {},
            onResetClick = {})
    }
}
