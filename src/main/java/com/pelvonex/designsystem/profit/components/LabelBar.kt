/*
 * Shows a list of strings as one row of centred, single-line secondary labels, with the small
 * spacing between them.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * The labels in one row, each taking an equal share of the width.
 */
@Composable
fun LabelBar(
    items: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.testTag("LabelBar"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
    ) {
        // Each label has weight 1, so with four labels each takes a quarter of the width left
        // after spacing. A long label ends with an ellipsis instead of widening its cell. An empty
        // list draws an empty row.
        items.forEach { label ->
            Text(
                text = label,
                style = AppTheme.typography.label,
                color = AppTheme.tokens.textSecondary,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
