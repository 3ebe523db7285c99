/*
 * Holds one composable lambda that stacks three FiltersSection instances in a Column. Each has its
 * own title and subtitle and a no-op click handler, so the variants render one above another.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsFiltersSectionKt {
    public val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        757242760, false
    ) @Composable {
        // The first call passes only title, subtitle and onClick. The second adds selected = false
        // and the third adds loading = true, so each later entry differs from the first by a
        // single argument.
        Column {
            //Default state
            FiltersSection(
                title = "Title",
                subtitle = "Subtitle",
                onClick = {})

            //With disabled flag
            FiltersSection(
                title = "TitleDisabled",
                subtitle = "SubtitleDisabled",
                selected = false,
                onClick = {})

            //With Loading state
            FiltersSection(
                title = "TitleLoading",
                subtitle = "SubtitleLoading",
                onClick = {},
                loading = true)
        }
    }
}
