/*
 * Lays out a compact market-hours summary in three stacked rows: start and end times, a bar of the
 * phases, and a row of time badges for each session type. CompactMarketHours sorts the phase list
 * by start once and hands that same sorted list to all three rows, so every row sees the phases in
 * the same order. The badge row splits the list by session type. Each badge then turns its phases
 * into "start - end" strings for SessionTypeLabel.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.instrumentinfo.domain.model.SessionType
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketPhase
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.instrumentinfo.ui.theme.*
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Accepts phases in any order and gives each child the list sorted by start. An empty list reaches
 * every child as an empty list.
 */
@Composable
fun CompactMarketHours(marketHours: List<MarketPhase>, modifier: Modifier = Modifier) {
    // Kept in remembered state so the sort runs only when the list changes rather than on every recomposition.
    val marketHoursState = remember(marketHours) { mutableStateOf(marketHours.sortedBy { it.start }) }

    // The bar's top and bottom padding and its height all come from theme dimens, so the vertical
    // spacing between the rows is set by the theme rather than here.
    Column(
        modifier = modifier,
    ) {
        // First row: StartEndTimes
        StartEndTimes(
            marketHours = marketHoursState.value,
            modifier = Modifier.fillMaxWidth(),
        )

        // Second row: enlarged MarketHoursBar
        MarketHoursBar(
            marketHours = marketHoursState.value,
            isTablet = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = AppTheme.dimens.marketHoursTopPadding,
                    bottom = AppTheme.dimens.marketHoursBottomPadding,
                )
                .height(
                    AppTheme.dimens.marketHoursHeight,
                ),
        )

        // Third row: Shortened session badges
        CompactMarketHoursBadges(
            marketHours = marketHoursState.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.badgesTopPadding),
        )
    }
}

@Composable
private fun CompactMarketHoursBadges(
    marketHours: List<MarketPhase>,
    modifier: Modifier,
) {
    // Three badges appear in the fixed order PRE_OPEN, OPEN, CLOSED. Only these three session
    // types ever get a badge, whatever else the list holds.
    Row(
        modifier = modifier,
    ) {
        // Session type badges with actual session times
        CompatMarketHoursBadge(
            sessionType = SessionType.PRE_OPEN,
            marketHours =
                marketHours
                    .filter { it.sessionType == SessionType.PRE_OPEN },
        )
        // The two weight(1f) spacers split the leftover width equally. This pins the first badge
        // to the start edge and the last to the end. The middle badge sits exactly centred only
        // when the outer badges are equally wide.
        Spacer(Modifier.weight(1f))
        CompatMarketHoursBadge(
            sessionType = SessionType.OPEN,
            marketHours =
                marketHours
                    .filter { it.sessionType == SessionType.OPEN },
        )
        Spacer(Modifier.weight(1f))
        CompatMarketHoursBadge(
            sessionType = SessionType.CLOSED,
            marketHours =
                marketHours
                    .filter { it.sessionType == SessionType.CLOSED },
        )
    }
}

@Composable
private fun CompatMarketHoursBadge(
    sessionType: SessionType,
    marketHours: List<MarketPhase>,
) {
    // filter keeps the sorted order, so the labels run earliest first. For example, two OPEN
    // phases give two strings in start order. A type with no matching phases yields an empty list.
    val labels =
        marketHours.map { marketHour ->
            "${DateTools.formatTime(marketHour.start)} - ${DateTools.formatTime(marketHour.end)}"
        }
    SessionTypeLabel(
        sessionType = sessionType,
        textList = labels,
    )
}

@Preview(widthDp = 380)
@Composable
private fun Preview() {
    AppThemePreview {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
        ) {
            compactMarketHoursContent()
        }
    }
}
