/*
 * Renders a trading-day timeline: phases are sorted by start time, a bar spans from the earliest
 * start to the end of the last phase, and a circular pointer plus a time label mark how far the
 * current time lies along it. Each position is the elapsed fraction times the bar width, corrected
 * by the widths of the pointer and label, which are measured after layout and fed back through
 * state, then clamped to stay on the bar. Below the bar, phases are grouped into equal-width
 * badges by session type, each listing its time ranges.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.instrumentinfo.domain.model.SessionType
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketPhase
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.localizations.R
import com.pelvonex.instrumentinfo.ui.theme.*
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import java.time.LocalDateTime

/**
 * When currentTime is non-null, marketHours must hold at least one phase, since first() and last()
 * of the sorted list are read; with a null currentTime only the times, bar and badges are drawn.
 */
@Composable
fun MarketHours(
    marketHours: List<MarketPhase>,
    currentTime: LocalDateTime?,
    modifier: Modifier = Modifier,
) {
    // Keyed on marketHours so the sort reruns only when a different list arrives; every child
    // reads this sorted copy.
    val sortedMarketHours by remember(marketHours) { mutableStateOf(marketHours.sortedBy { it.start }) }
    // A fraction of the span, not a percent: with phases from 09:00 to 17:00 and currentTime 13:00
    // it is 4h / 8h = 0.5. The end used is that of the last-starting phase, and times outside the
    // span give values below 0 or above 1, which the clamping below absorbs.
    val progressPercent: Float? =
        currentTime?.let {
            ((DateTools.toEpochMillis(it) - DateTools.toEpochMillis(sortedMarketHours.first().start)).toFloat() /
                    (DateTools.toEpochMillis(sortedMarketHours.last().end) - DateTools.toEpochMillis(sortedMarketHours.first().start)))
        }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StartEndTimes(sortedMarketHours, Modifier
            .fillMaxWidth())
        // BoxWithConstraints exposes maxWidth, the bar width that the pointer and label offsets
        // are scaled against.
        BoxWithConstraints(
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.barBottomPadding)
                .height(AppTheme.dimens.barHeight),
            contentAlignment = Alignment.TopCenter
        ) {
            // Widths start at 0 and are set by onGloballyPositioned after layout; writing them
            // triggers recomposition, so the first frame centers as if the element had no width
            // and the next frame corrects it.
            var pointerWidth by remember { mutableIntStateOf(0) }
            var pointerTextWidth by remember { mutableIntStateOf(0) }
            val density = LocalDensity.current
            MarketHoursBar(sortedMarketHours, false, Modifier
                .fillMaxWidth())
            if (progressPercent != null) {
                Pointer(
                    modifier = Modifier
                        .onGloballyPositioned { pointerWidth = it.size.width }
                        .offset(
                            x = with(density) {
                                // Centers the pointer on the progress point and keeps it on the
                                // bar: with maxWidth 300dp, fraction 0.5 and a 20dp pointer, x =
                                // 150 - 10 = 140dp; at fraction 1 it would be 290dp and is held at
                                // 280dp.
                                clampDp(
                                    0.dp,
                                    maxWidth * progressPercent - (pointerWidth.toDp() / 2),
                                    maxWidth - pointerWidth.toDp()
                                )
                            },
                            y = 0.dp
                        ))
            }
            // The label uses the same centering and clamping with its own measured width, shifted
            // down by pointerTextOffset.
            if (currentTime != null && progressPercent != null) {
                PointerText(
                    text = DateTools.formatTime(currentTime),
                    modifier = Modifier
                        .onGloballyPositioned { pointerTextWidth = it.size.width }
                        .offset(
                            x = with(density) {
                                clampDp(
                                    0.dp,
                                    maxWidth * progressPercent - (pointerTextWidth.toDp() / 2),
                                    maxWidth - pointerTextWidth.toDp()
                                )
                            },
                            y = AppTheme.dimens.pointerTextOffset
                        ))
            }
        }
        MarketHoursBadges(sortedMarketHours, Modifier
            .fillMaxWidth())
    }
}

/**
 * A circle as tall as the bar: a 3dp ring in the surface background color, 1dp padding, then a
 * disc filled with the primary text color, so the pointer stands apart where it overlaps the bar.
 */
@Composable
private fun Pointer(modifier: Modifier) {
    Box(modifier = modifier
        .size(AppTheme.dimens.barHeight)
        .border(
            3.dp, AppTheme.tokensNew.surface.background, CircleShape
        )
        .padding(1.dp)
        .clip(CircleShape)
        .background(AppTheme.tokensNew.text.primary)
    )
}

@Composable
private fun PointerText(modifier: Modifier, text: String) {
       Text(text = text, modifier = modifier, color = AppTheme.tokensNew.text.primary,
           style = AppTheme.typographyNew.body)
}


@Composable
private fun MarketHoursBadges(marketHours: List<MarketPhase>, modifier: Modifier) {
    // IntrinsicSize.Min height combined with fillMaxHeight in each badge makes every badge as tall
    // as the tallest one.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.badgeSpacing
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Badges appear in the fixed order pre-open, open, closed whatever the input order, and
        // only these three session types are shown; groupBy keeps the sorted start order inside
        // each group.
        val groups = marketHours.groupBy { it.sessionType }
        groups[SessionType.PRE_OPEN]?.let { preOpen ->
            if (preOpen.isNotEmpty()) {
                BadgeBox(sessionType = SessionType.PRE_OPEN) {
                    HoursList(lokaliseString(R.string.Ns), preOpen, AppTheme.tokensNew.text.onFill)
                }
            }
        }
        groups[SessionType.OPEN]?.let { regular ->
            if (regular.isNotEmpty()) {
                BadgeBox(sessionType = SessionType.OPEN) {
                    HoursList(lokaliseString(R.string.Ms), regular, AppTheme.tokensNew.text.onFill)
                }
            }
        }
        // This badge uses the primary text color where the other two use onFill.
        groups[SessionType.CLOSED]?.let { extendedHours ->
            if (extendedHours.isNotEmpty()) {
                BadgeBox(sessionType = SessionType.CLOSED) {
                    HoursList(
                        lokaliseString(R.string.Hs),
                        extendedHours,
                        AppTheme.tokensNew.text.primary
                    )
                }
            }
        }
    }
}

@Composable
private fun RowScope.BadgeBox(
    sessionType: SessionType,
    content: @Composable () -> Unit,
) {
    // Equal weight gives each present badge the same share of the row, so two badges split it in
    // halves and three in thirds.
    Box(
        modifier = Modifier
            .weight(
                weight = 1f
            )
            .fillMaxHeight()
            .clip(RoundedCornerShape(AppTheme.dimens.badgeCornerRadius))
            .background(sessionType.colorBySessionType())
            .padding(
                AppTheme.dimens.badgeSpacing
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
private fun HoursList(title: String, hours: List<MarketPhase>, color: Color) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.hoursSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, color = color, style = AppTheme.typographyNew.title)
        // One line per phase, formatted as start - end, in the order the list arrives.
        hours.forEach { phase ->
            Text(
                text = "${DateTools.formatTime(phase.start)} - ${DateTools.formatTime(phase.end)}",
                color = color,
                style = AppTheme.typographyNew.body
            )
        }
    }
}

@Composable
private fun Preview() {
    AppThemePreview {
    }
}

// Keeps value between bottom and top; falls back to bottom when top is below bottom instead of throwing.
private fun clampDp(bottom: Dp, value: Dp, top: Dp): Dp {
    // With bottom 0dp and top 280dp: -10dp gives 0dp, 140dp stays 140dp, and 290dp gives 280dp.
    if (value >= bottom) {
        return if (value > top) top else value
    }
    return bottom
}
