/*
 * Draws one calendar day. While isLoading is true it shows only a centred progress indicator;
 * otherwise it shows a lazy column of the day's events. The collection is untyped, so only its
 * CalendarElement entries are drawn, keyed by id. CalendarItem lays out each entry as a tappable
 * block whose tap passes the element's id to the callback.
 */
package com.pelvonex.calendar.ui.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.debounceClickable
import kotlinx.collections.immutable.ImmutableCollection

/**
 * One day of the pager: a loader while the day loads, else the day's events (time, country,
 * title, impact, then current / forecast / previous values where given); a tap reports the
 * event's id to [onCalendarEventClick].
 */
@Composable
fun CalendarItemsPage(
    calendarElements: ImmutableCollection<*>,
    isLoading: Boolean,
    onCalendarEventClick: (calendarId: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The early return keeps the list out of the composition while loading. Any elements passed
    // together with isLoading true are not shown.
    if (isLoading) {
        Box(modifier = modifier.padding(AppTheme.dimens.medium), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.testTag("calendar_loading"))
        }
        return
    }
    LazyColumn(modifier = modifier) {
        // Entries of other types are silently dropped. Ids must be unique within the list, because
        // LazyColumn throws when two items share a key.
        items(calendarElements.filterIsInstance<CalendarElement>(), key = { it.id }) { element ->
            CalendarItem(element, onCalendarEventClick)
        }
    }
}

@Composable
private fun CalendarItem(element: CalendarElement, onCalendarEventClick: (calendarId: Int) -> Unit) {
    // debounceClickable comes before padding, so taps on the padded area also count.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("calendar_item_${element.id}")
            .debounceClickable { onCalendarEventClick(element.id) }
            .padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.small),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.tiny),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)) {
            Text(text = element.time, color = AppTheme.tokens.textSecondary, style = AppTheme.typography.caption)
            Text(text = element.country, color = AppTheme.tokens.textSecondary, style = AppTheme.typography.caption)
            // The impact is shown through its name property directly, with no mapping to display
            // text.
            Text(text = element.impact.name, color = AppTheme.tokens.textSecondary, style = AppTheme.typography.caption)
        }
        Text(text = element.title, color = AppTheme.tokens.textPrimary, style = AppTheme.typography.body)
        // Nulls are dropped before joining, so the current, forecast, previous order holds without
        // gaps. For example, current null, forecast 1.2 and previous 0.8 gives "1.2 · 0.8". With
        // all three null, no text is drawn.
        val values = listOfNotNull(element.current, element.forecast, element.previous)
        if (values.isNotEmpty()) {
            Text(
                text = values.joinToString(" · "),
                color = AppTheme.tokens.textSecondary,
                style = AppTheme.typography.bodySmall,
            )
        }
    }
}
