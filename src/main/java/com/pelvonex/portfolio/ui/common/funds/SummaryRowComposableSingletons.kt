/*
 * Keeps one composable lambda that renders a sample SummaryRow with fixed strings inside a Column
 * 335 dp wide.
 */
package com.pelvonex.portfolio.ui.common.funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme

object SummaryRowComposableSingletons {
    val summaryRowComposable: @Composable () -> Unit = {
        Column(
            modifier = Modifier.width(335.dp),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // The row fills the column's width. The column's theme spacing has no visible effect
            // while this row is its only child.
            SummaryRow(
                viewState = SummaryRowViewState(
                    value = "Total",
                    secondValue = "99",
                    label = "%",
                ),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
