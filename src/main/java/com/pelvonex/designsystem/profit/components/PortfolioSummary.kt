package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.text.ReturnValue

/**
 * The dates are shown as given, so they carry their own "From:"/"To:" prefixes.
 */
data class PortfolioSummaryViewState(
    val title: String,
    val value: ReturnValue,
    val currency: String,
    val fromDate: String,
    val toDate: String,
)

/**
 * The title labels the value, with the currency beside it; the date range sits below in one row.
 */
@Composable
fun PortfolioSummary(
    viewState: PortfolioSummaryViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    ) {
        ValueText(
            viewState = ValueTextViewState(
                value = viewState.value,
                label = viewState.title,
                additionalInfo = viewState.currency,
                bold = true,
            ),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)) {
            Text(text = viewState.fromDate, color = AppTheme.tokens.textSecondary, style = AppTheme.typography.caption)
            Text(text = viewState.toDate, color = AppTheme.tokens.textSecondary, style = AppTheme.typography.caption)
        }
    }
}
