/*
 * Lays out the calendar screen as a top-aligned, horizontally centred column. A toolbar comes
 * first, with a localized title, a back icon that calls onBackClick and a filter icon that calls
 * onHeaderFilterClick. Below it, PagerView shows the days. Every argument except the toolbar
 * callbacks and modifier is passed straight to PagerView, and the composable holds no state of its
 * own.
 */
package com.pelvonex.calendar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ToolbarTrailing
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun CalendarScreen(
    showErrorState: State<Boolean>,
    todayIndex: Int,
    listSize: Int,
    calendarAnalytics: ICalendarAnalytics,
    viewModel: ICalendarViewModel,
    onCalendarEventClick: (Int) -> Unit,
    onHeaderFilterClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Toolbar(
        title = ToolbarText.createText(lokaliseString(R.string.calendar_title)),
        leading = ToolbarLeading.createBackIcon(onBackClick),
        trailing = ToolbarTrailing.SingleIcon(ProfitIcons.Filter.icon, onHeaderFilterClick),
    )
    // These arguments are positional, so their order must match PagerView's parameter list;
    // swapping todayIndex and listSize would still compile because both are Int.
    PagerView(
        showErrorState,
        todayIndex,
        listSize,
        calendarAnalytics,
        viewModel,
        onCalendarEventClick,
    )
}
