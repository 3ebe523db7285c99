/*
 * Renders one row that shows a SummaryRowViewState's two values side by side. The values are
 * spaced by the theme's item spacing, centred vertically and padded vertically by the theme. The
 * first value takes half the width, and the second takes the remaining space, right-aligned and
 * with the state's label attached. A private preview shows the row inside ThemedContent with
 * sample strings.
 */
package com.pelvonex.portfolio.ui.common.funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import com.pelvonex.designsystem.profit.utils.text.toTextData

@Composable
fun SummaryRow(viewState: SummaryRowViewState, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(vertical = AppTheme.dimens.verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fraction applies to the row's incoming maximum width, so a 400dp row gives this
        // value 200dp. wrapContentHeight centres it when the row is taller than the text.
        valueTextNewCore(
            text = viewState.value,
            size = ValueTextNew.Size.M,
            singleLine = true,
            modifier =
                Modifier
                    .fillMaxWidth(0.5f)
                    .wrapContentHeight(align = Alignment.CenterVertically),
        )
        // This value is measured after the first one, so fillMaxWidth only fills the width left
        // after the first value and the spacing. The label is passed as text data.
        valueTextNewCore(
            text = viewState.secondValue,
            size = ValueTextNew.Size.M,
            singleLine = true,
            align = ValueTextNew.Align.RIGHT,
            label = viewState.label.toTextData(),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview
@Composable
private fun SummaryRowPreview() {
    // The row reads AppTheme dimensions, so the preview wraps it in ThemedContent.
    ThemedContent {
        SummaryRow(
            viewState =
                SummaryRowViewState(
                    value = "val1",
                    secondValue = "valA",
                    label = "label",
                ),
        )
    }
}
