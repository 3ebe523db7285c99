/*
 * Renders a calendar screen that shows either an error result or a tab strip of days above a
 * horizontal pager of per-day event lists. CalendarView keeps one Int state, the selected page,
 * which the tabs, the "today" link and user swipes all write to. A keyed LaunchedEffect reacts to
 * each new page: it notifies the view model, centers the matching tab and animates the pager. A
 * Boolean flag stops the pager's own page changes during that animation from being written back as
 * selections. PagerContent finds each page's day in the view model's observed data.
 */
package com.pelvonex.calendar.ui

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics
import com.pelvonex.calendar.ui.page.CalendarItemsPage
import com.pelvonex.calendar.ui.tabs.CalendarTabsHorizontalList
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.R as CalendarRes
import com.pelvonex.utils.time.Time
import com.pelvonex.xui.R as XuiRes
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Full-width error result tagged "calendar_error" so tests can find it; PagerView shows it instead
 * of the calendar.
 */
@Composable
private fun CalendarError() {
    ResultItem(
        title = lokaliseString(CalendarRes.string.l2),
        subtitle = lokaliseString(CalendarRes.string.k2),
        modifier = Modifier
            .fillMaxWidth()
            .testTag("calendar_error"),
        image = XuiRes.drawable.q0.unwrapResId(),
    )
}

@Composable
private fun CalendarView(
    initialPage: Int,
    pageCount: Int,
    analytics: ICalendarAnalytics,
    model: ICalendarViewModel,
    onCalendarEventClick: (calendarId: Int) -> Unit,
) {
    // Single source of truth for the selected day; every change restarts the LaunchedEffect keyed
    // on pageValue below.
    val page = remember { mutableStateOf(initialPage) }
    val tabsState = rememberLazyListState(initialFirstVisibleItemIndex = initialPage)
    // The header's month and year follow the first visible tab, not the selected page, so
    // scrolling the tab strip alone updates the title.
    val firstVisibleTab = remember { derivedStateOf { tabsState.firstVisibleItemIndex } }
    val isTodayVisible = remember {
        derivedStateOf {
            // True when the selected day is not today, which is when TopText shows the link back
            // to today. The selected page must be a valid index into listOfDays.
            !DateUtils.isToday(model.listOfDays[page.read()].date.time)
        }
    }
    val pagerState = rememberPagerState(initialPage = initialPage) { pageCount }
    // Set while the pager is animated from code, so the pages it passes through are not taken as
    // new selections.
    val isScrollingProgrammatically = remember { mutableStateOf(false) }

    Column {
        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.headerSpacing)) {
            TopText(
                model = model,
                index = firstVisibleTab.read(),
                todayVisible = isTodayVisible.read(),
            ) {
                analytics.openToday()
                // Only the page state is written here; the effect keyed on pageValue scrolls both
                // the tabs and the pager.
                page.write(model.findTodayIndex())
            }
            CalendarTabsHorizontalList(
                tabsState = tabsState,
                index = page.read(),
                calendarTabs = model.listOfDays,
                onTabSelected = {
                    analytics.openSpecificDay()
                    page.write(it)
                },
            )
        }
        PagerContent(pagerState, model, onCalendarEventClick)
    }

    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collectLatest {
                // Without this check, each intermediate page seen during animateScrollToPage would
                // overwrite page and restart the effect, cancelling the animation midway.
                if (!isScrollingProgrammatically.isFlagSet()) {
                    page.write(it)
                }
            }
    }

    val pageValue = page.read()
    // Both children are launched in this effect's scope, so a newer page value cancels any tab or
    // pager scroll still running.
    LaunchedEffect(pageValue) {
        model.onPositionSelected(pageValue)
        launch { scrollTabs(pageValue, tabsState) }
        launch {
            isScrollingProgrammatically.writeFlag(true)
            pagerState.animateScrollToPage(pageValue)
        }.invokeOnCompletion {
            isScrollingProgrammatically.writeFlag(false)
        }
    }
}

/**
 * Thin accessors over Compose state; reading value during composition or inside derivedStateOf
 * subscribes the caller to later changes.
 */
private fun MutableState<Int>.read() = value

private fun MutableState<Boolean>.writeFlag(value: Boolean) {
    this.value = value
}

private fun MutableState<Int>.write(value: Int) {
    this.value = value
}

private fun State<Int>.read() = value

private fun State<Boolean>.read() = value

private fun MutableState<Boolean>.isFlagSet() = read()

@Composable
private fun PagerContent(
    pagerState: PagerState,
    model: ICalendarViewModel,
    onCalendarEventClick: (calendarId: Int) -> Unit,
) {
    HorizontalPager(state = pagerState) { page ->
        val isLoading = model.liveState.observeAsState(initial = false).read()
        val liveData = model.calendarData.observeAsState(
            initial = emptyList(),
        )
        val nextPageDate = model.getDateAt(page)
        // The derived value re-runs the search whenever calendarData emits. If no day matches
        // nextPageDate, the page gets an empty element list.
        val dayState = remember {
            derivedStateOf {
                liveData.value.find { Time().isSameDay(it.date, nextPageDate) }
            }
        }

        CalendarItemsPage(
            calendarElements = dayState.value?.calendarElements ?: persistentListOf<Any>(),
            isLoading = isLoading,
            onCalendarEventClick = onCalendarEventClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun PagerView(
    showErrorState: State<Boolean>,
    initialPage: Int,
    pageCount: Int,
    calendarAnalytics: ICalendarAnalytics,
    viewModel: ICalendarViewModel,
    onCalendarEventClick: (calendarId: Int) -> Unit,
) {
    // Reading the state here recomposes PagerView when it flips, which swaps the whole calendar
    // for the error view.
    if (showErrorState.read()) {
        CalendarError()
    } else {
        CalendarView(
            initialPage = initialPage,
            pageCount = pageCount,
            analytics = calendarAnalytics,
            model = viewModel,
            onCalendarEventClick = onCalendarEventClick,
        )
    }
}

@Composable
private fun TopText(
    model: ICalendarViewModel,
    index: Int,
    todayVisible: Boolean,
    onTodayClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // index comes from the tab strip's first visible item, so it must stay within listOfDays.
        val date = model.listOfDays[index].monthAndYear
        Text(
            text = date,
            modifier = Modifier.weight(1f),
            color = AppTheme.tokens.textPrimary,
            style = AppTheme.typography.title,
        )
        if (todayVisible) {
            Text(
                text = lokaliseString(CalendarRes.string.j2),
                modifier = Modifier.debounceClickableNoRipple {
                    onTodayClick()
                },
                color = AppTheme.tokens.textLink,
                style = AppTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * The first visible item's size is used as the width of the target tab. For example, with a 1080
 * px viewport and a 120 px item, the offset is -(540 - 60) = -480. That places the tab's start 480
 * px into the viewport, so its middle lands at 540.
 */
private suspend fun scrollTabs(position: Int, tabsState: LazyListState) {
    val info = tabsState.layoutInfo.visibleItemsInfo.firstOrNull()
    if (info != null) {
        // Offset that centers the selected tab in the viewport
        val offset = -(tabsState.layoutInfo.viewportSize.width / 2 - info.size / 2)
        tabsState.animateScrollToItem(position, offset)
    } else { // Layout info may not be available yet; try again after a short delay
        // If the layout is still empty after the wait, the function returns without scrolling.
        delay(40)
        tabsState.layoutInfo.visibleItemsInfo.firstOrNull()?.let { firstItem ->
            // Compute offset just like above
            val offset = -(tabsState.layoutInfo.viewportSize.width / 2 - firstItem.size / 2)
            // Jump without animation
            tabsState.scrollToItem(position, offset)
        }
    }
}
