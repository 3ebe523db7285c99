/*
 * Provides a single composable lambda that shows CalendarTabsHorizontalList with six identical
 * sample days, the first tab selected, a click handler that does nothing and full width.
 */
package com.pelvonex.calendar.ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.calendar.ui.DayUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.util.Date

object ComposableSingletonsCalendarTabsHorizontalListKt {
    val lambda1: @Composable () -> Unit = {
        val state = rememberLazyListState()
        val tabsWithDates: ImmutableList<DayUiModel> = (0..5).map {
                DayUiModel(
                    date = Date(System.currentTimeMillis()),
                    dayName = "Thu",
                    dayNumber = "01",
                    monthAndYear = "January 1970"
                )
            }.toImmutableList()
        CalendarTabsHorizontalList(state, 0, tabsWithDates, {}, Modifier.fillMaxWidth())
    }
}
