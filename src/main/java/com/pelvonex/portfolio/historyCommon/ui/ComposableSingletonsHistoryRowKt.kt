/*
 * Holds one composable lambda that renders a single HistoryRow. It fills every text slot with a
 * label naming that slot, passes a Url logo and a badge, and sets a no-op click.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue

object ComposableSingletonsHistoryRowKt {
    /**
     * Both value and subtitleRight use ReturnValue.Default, and valueAdditionalInfo carries the
     * currency. The row therefore shows a neutral amount of 123.45 PLN.
     */
    public val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -365794416, false
    ) @Composable {
        // fillMaxWidth stretches the row across the available width, so both sides render at full
        // width.
        HistoryRow(
            instrumentName = "Instrument name",
            subtitleLeft = "SubtitleLeft",
            logo = ProfitImageType.Url(""),
            badgeText = "Badge",
            value = ReturnValue.Default("123.45"),
            valueAdditionalInfo = "PLN",
            subtitleRight = ReturnValue.Default("SubtitleRight"),
            onClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}
