/*
 * Lays out the From and To date pickers side by side as one lazy-list item, reading both chosen
 * dates from the Content state. Each picker shows its date as a medium date in UTC, or an empty
 * string when unset. Each picker sends its open event through two click paths, the Dropdown's own
 * onClick and a clickable modifier. Both paths forward to the same onEvent callback.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Dropdown
import com.pelvonex.designsystem.profit.components.DropdownData
import com.pelvonex.localizations.R
import com.pelvonex.utils.formatMediumDate
import com.pelvonex.xui.compose.lokaliseString
import java.util.Date

class PerformanceDropdownRow(
  private val state: PerformanceState,
  private val onEvent: (PerformanceEvent) -> Unit,
) {
  @Composable
  public fun Content(scope: LazyItemScope): Unit {
    // Throws ClassCastException unless the state is PerformanceState.Content.
    val state = state as PerformanceState.Content
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The epoch date stands for an unset date and is shown as empty.
      val fromDate = state.chosenFromDate.takeIf { it != Date(0L) }
      // The Dropdown onClick and the modifier's clickable both send OnFromDropdownClick, so a tap
      // reaching both would report the event twice. indication = null turns off the ripple on the
      // outer clickable, and weight(1f) gives each picker half of the row.
      Dropdown(
        data = DropdownData(
          hint = "",
          selected = fromDate?.formatMediumDate(isUTC = true) ?: "",
          label = lokaliseString(R.string.Ln),
        ),
        onClick = FromDropdownClickAction(
          onEvent = onEvent,
        ),
        modifier = Modifier
          .weight(1f)
          .testTag("PerformanceFromDropdown")
          .clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = FromDropdownTapAction(
              onEvent = onEvent,
            )
          )
      )
      // Same epoch check as the From date: Date(0L) shows as "", and any other date is formatted
      // in UTC, so the shown day does not shift with the device time zone.
      val toDate = state.chosenToDate.takeIf { it != Date(0L) }
      Dropdown(
        data = DropdownData(
          hint = "",
          selected = toDate?.formatMediumDate(isUTC = true) ?: "",
          label = lokaliseString(R.string.On),
        ),
        onClick = ToDropdownClickAction(
          onEvent = onEvent,
        ),
        modifier = Modifier
          .weight(1f)
          .testTag("PerformanceToDropdown")
          .clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = ToDropdownTapAction(
              onEvent = onEvent,
            )
          )
      )
    }
  }
}
