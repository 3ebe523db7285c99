/*
 * Shows the overall opening and closing time of a list of market phases on one row, with the start
 * at the left edge and the end at the right, both formatted by DateTools.formatTime.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketPhase
import com.pelvonex.instrumentinfo.ui.DateTools

@Composable
fun StartEndTimes(
    marketHours: List<MarketPhase>,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // first() throws on an empty list, so marketHours must hold at least one phase; with a
        // single phase, both times come from that phase.
        Text(
            text = DateTools.formatTime(marketHours.first().start),
            style = AppTheme.typographyNew.labelStyle
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = DateTools.formatTime(marketHours.last().end),
            style = AppTheme.typographyNew.labelStyle
        )
    }
}
