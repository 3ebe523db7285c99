/*
 * Stacks four Filter samples in a column spaced by the theme's filter spacing, covering sizes S
 * and M, each with and without secondary text.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme

internal object FilterPreviewLambdas {

    val lambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.filterSpacing)
        ) {
            // Each size is shown as a pair: first the text alone, then the text with
            // secondaryText, so the S and M pairs differ only in size. Every onClick is an empty
            // lambda.
            Filter(
                text = "Filter_name",
                size = FilterSize.S,
                onClick = {},
            )

            Filter(
                text = "Filter_name",
                secondaryText = "Values",
                size = FilterSize.S,
                onClick = {},
            )

            Filter(
                text = "Filter_name",
                size = FilterSize.M,
                onClick = {},
            )

            Filter(
                text = "Filter_name",
                secondaryText = "Values",
                size = FilterSize.M,
                onClick = {},
            )
        }
    }
}
