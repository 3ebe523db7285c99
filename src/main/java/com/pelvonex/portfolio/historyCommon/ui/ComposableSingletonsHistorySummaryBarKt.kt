/*
 * Holds one composable lambda that stacks two full-width HistorySummaryBar instances in a Column.
 * They share the same date subtitles and label. The first shows a positive amount in PLN, and the
 * second passes no unit and no value.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.text.ReturnValue

object ComposableSingletonsHistorySummaryBarKt {
    public val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1812508735, false
    ) @Composable {
        // The second bar passes null for both unit and value, so it covers the case where there is
        // no summary figure. Its trailing comma after modifier has no effect on the call.
        Column {
            //Default state
            HistorySummaryBar(
                topSubtitle = "From: 2018.12.15",
                bottomSubtitle = "To: 2024.01.23",
                summaryLabel = "Net profit:",
                unit = "PLN",
                value = ReturnValue.Positive("1 234.56"),
                onDatesClick = {},
                modifier = Modifier.fillMaxWidth()
            )

            //Without currency text and without summary value
            HistorySummaryBar(
                topSubtitle = "From: 2018.12.15",
                bottomSubtitle = "To: 2024.01.23",
                summaryLabel = "Net profit:",
                unit = null,
                value = null,
                onDatesClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
