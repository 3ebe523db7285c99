/*
 * Renders one dividend entry as a bordered, rounded card holding a labelled table with three rows:
 * ex date, pay date and value per share. The three values arrive as ready-made strings and are
 * shown as given. Only the row labels are looked up as localized strings.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier is applied before border, so any padding it adds lies outside the border,
 * as with the preview's 16.dp. The table's own padding lies inside the border.
 */
@Composable
fun DividendRow(
    exDate: String,
    payDate: String,
    valuePerShare: String,
    modifier: Modifier = Modifier,
) {
    // The border colour is the neutral background token, read during composition so that it
    // follows the active theme.
    val borderColor = AppTheme.tokensNew.backgroundColors.neutral
    Box(
        modifier =
            modifier
                .border(
                    width = AppTheme.dimens.borderWidth,
                    color = borderColor,
                    shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                ),
    ) {
        // Rows appear in list order: ex date, pay date, then value per share. Each value is
        // wrapped in ReturnValue.Default exactly as passed in, with no parsing or formatting in
        // this function.
        Table(
            type = Table.Type.Simple,
            details =
                persistentListOf(
                    Table.Details(
                        text = ReturnValue.Default(exDate),
                        label = lokaliseString(R.string.ex_date),
                    ),
                    Table.Details(
                        text = ReturnValue.Default(payDate),
                        label = lokaliseString(R.string.pay_date),
                    ),
                    Table.Details(
                        text = ReturnValue.Default(valuePerShare),
                        label = lokaliseString(R.string.value_per_share),
                    ),
                ),
            modifier =
                Modifier.padding(
                    horizontal = AppTheme.dimens.horizontalPadding,
                    vertical = AppTheme.dimens.verticalPadding,
                ),
        )
    }
}

/**
 * The sample values are fixed display strings, so the preview exercises only the layout, border
 * and labels.
 */
@Preview(widthDp = 300)
@Composable
private fun DividendRowPreview() {
    AppThemePreview {
        Column {
            DividendRow(
                exDate = "Aug 14, 25",
                payDate = "Sep 2, 25",
                valuePerShare = "$0.43",
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
