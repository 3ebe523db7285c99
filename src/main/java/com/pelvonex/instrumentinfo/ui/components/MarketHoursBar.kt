/*
 * Draws a horizontal bar of rounded, colored segments, one per market phase, each as wide as its
 * share of the phases' total duration. MarketHoursBar walks the phases in list order and picks a
 * bar height from theme dimens by isTablet. MarketHoursPeriod is scoped to RowScope so it can set
 * a Row weight from the phase's start and end, converted through DateTools, and a color from its
 * session type.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketPhase
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.instrumentinfo.ui.theme.*

/**
 * Shows a line that can be used to present market hours of an instrument.
 *
 * The line is just a row of [MarketHoursPeriod]s, each with weight w(t) of duration t relative to 1 day.
 */
@Composable
fun MarketHoursBar(
    marketHours: List<MarketPhase>,
    isTablet: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Segments appear left to right in list order, and each one's fillMaxHeight fills the
        // height chosen here.
        marketHours.forEach { phase ->
            MarketHoursPeriod(
                phase = phase,
                modifier = Modifier
                    .conditional(
                        isTablet,
                        { Modifier.height(AppTheme.dimens.barHeightTablet) },
                        { Modifier.height(AppTheme.dimens.barHeightPhone) },
                    ),
            )
        }
    }
}

@Composable
@AppThemePreview
private fun MarketHoursBarPreview() {
    // Wraps the sample content in the app theme so that theme dimens and colors resolve in the
    // preview.
    AppThemePreview {
        marketHoursBarContent()
    }
}

@Composable
private fun RowScope.MarketHoursPeriod(
    phase: MarketPhase,
    modifier: Modifier = Modifier,
) {
    // Duration of the phase relative to one day (86 400 000 ms)
    val durationRelative = (DateTools.toEpochMillis(phase.end) - DateTools.toEpochMillis(phase.start)).toFloat() / 86_400_000L

    // Row weights are shares of all sibling weights, so 6 h and 18 h phases get 25% and 75% of the
    // width; Compose requires a weight above zero, so end must be after start.
    Box(
        modifier
            .fillMaxHeight()
            .weight(durationRelative)
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .background(phase.sessionType.colorBySessionType())
    )
}
