/*
 * Draws a header row of column labels for a confirmation table. The first label opens the row,
 * middle labels share the width equally, and the last label is end-aligned. firstRowWidth receives
 * the total label count, which is the same argument ConfirmationSectionRow passes for a row
 * holding one fewer value.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ConfirmationLabelBar(
    labels: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        verticalAlignment = Alignment.Top
    ) {
        // labels must hold at least one entry, because first() throws NoSuchElementException on an
        // empty list.
        Text(
            text = labels.first(),
            style = AppTheme.typographyNew.label,
            color = AppTheme.tokensNew.text.secondary,
            textAlign = TextAlign.Start,
            modifier = Modifier.firstRowWidth(labels.size)
        )
        if (labels.size > 1) {
            // subList's end index is exclusive, so this range skips both the first and the last
            // label. With three labels only "Quantity" at index 1 is drawn here, and with two
            // labels the range is empty.
            labels.subList(1, labels.size - 1).forEach { label ->
                Text(
                    text = label,
                    style = AppTheme.typographyNew.label,
                    color = AppTheme.tokensNew.text.secondary,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.weight(1f)
                )
            }
            // This cell is drawn only when a second label exists, so a single-label list produces
            // just the first column.
            Text(
                text = labels.last(),
                style = AppTheme.typographyNew.label,
                color = AppTheme.tokensNew.text.secondary,
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    AppThemePreview {
        ConfirmationLabelBar(
            labels = persistentListOf(
                "Instrument",
                "Quantity",
                "Price"
            )
        )
    }
}
