/*
 * Draws the horizontal row of day tabs from the DayUiModel list, each tab showing the day name
 * over the day number. Selection is purely positional: the tab whose position equals index gets
 * the primary colour and selected styles, and every other tab the secondary ones. A tap passes the
 * tab's position to onTabSelected, and the caller must feed the new index back for the highlight
 * to move. The caller owns tabsState, so it can scroll the row.
 */
package com.pelvonex.calendar.ui.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.calendar.ui.DayUiModel
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import kotlinx.collections.immutable.ImmutableList

/**
 * The day tabs above the pager: one tab a day (day name over day number), the tab at [index]
 * marked as selected; a tap reports the tab's position to [onTabSelected].
 */
@Composable
fun CalendarTabsHorizontalList(
    tabsState: LazyListState,
    index: Int,
    calendarTabs: ImmutableList<DayUiModel>,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        state = tabsState,
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    ) {
        // No keys are given, so items are tracked by position. If index falls outside 0 until
        // size, no tab is marked selected.
        itemsIndexed(calendarTabs) { position, day ->
            val selected = position == index
            val color = if (selected) AppTheme.tokens.textPrimary else AppTheme.tokens.textSecondary
            // The click modifier comes before padding, so the padded area also takes taps, without
            // a ripple and with debouncing.
            Column(
                modifier = Modifier
                    .testTag("calendar_tab_$position")
                    .debounceClickableNoRipple { onTabSelected(position) }
                    .padding(AppTheme.dimens.small),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = day.dayName,
                    color = color,
                    style = if (selected) AppTheme.typography.tabNameSelectedSmall else AppTheme.typography.tabNameUnselectedSmall,
                )
                Text(
                    text = day.dayNumber,
                    color = color,
                    style = if (selected) AppTheme.typography.tabNameSelected else AppTheme.typography.tabNameUnselected,
                )
            }
        }
    }
}
