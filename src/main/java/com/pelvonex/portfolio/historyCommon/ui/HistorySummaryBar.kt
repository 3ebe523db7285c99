/*
 * Draws one row with a two-line date text on the left and, only when a value is given, a summary
 * group on the right; SpaceBetween pushes the two groups to opposite edges. The composable holds
 * no state. Every input comes from the caller, and taps on the date text go back out through
 * onDatesClick.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.noRippleClickable
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.xui.compose.AppThemePreview

/**
 * summaryLabel and unit are read only inside the value branch, so neither has any effect while
 * value is null.
 */
@Composable
fun HistorySummaryBar(
    topSubtitle: String,
    bottomSubtitle: String,
    summaryLabel: String?,
    unit: String?,
    value: ReturnValue?,
    onDatesClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.verticalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The subtitles are joined with a newline so they stack, giving "Mar 30, 2023 " over "May
        // 30, 2023", and maxLines = 2 matches those two lines; the whole text is the tap target
        // for onDatesClick through noRippleClickable.
        Text(
            text = "$topSubtitle \n$bottomSubtitle",
            modifier = Modifier.noRippleClickable { onDatesClick() }
                .testTag("DateLabel"),
            color = AppTheme.tokensNew.text.secondary,
            maxLines = 2,
            style = AppTheme.typographyNew.caption,
        )

        // A null value removes the whole right-hand group, leaving the date text alone in the row.
        if (value != null) {
            Row(
                modifier = Modifier.padding(vertical = AppTheme.dimens.spacing),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null label drops only the caption, so the value still shows by itself.
                if (summaryLabel != null) {
                    Text(
                        text = summaryLabel,
                        modifier = Modifier
                            .padding(AppTheme.dimens.spacing)
                            .testTag("SummaryLabel"),
                        color = AppTheme.tokensNew.text.primary,
                        style = AppTheme.typographyNew.label,
                    )
                }
                // unit is passed as the additional info; the value's colour follows its sign.
                valueTextNew(
                    text = value,
                    size = ValueTextNew.Size.L,
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.spacing)
                        .testTag("SummaryValue"),
                    additionalInfo = unit,
                )
            }
        }
    }
}

/**
 * The preview passes value = null, so only the dates render; the "Net profit" label and "USD" unit
 * never appear.
 */
@Preview
@Composable
private fun HistorySummaryBarPreview() {
    AppThemePreview {
        HistorySummaryBar(
            topSubtitle = "Mar 30, 2023",
            bottomSubtitle = "May 30, 2023",
            summaryLabel = "Net profit",
            unit = "USD",
            value = null,
            onDatesClick = {}
        )
    }
}
