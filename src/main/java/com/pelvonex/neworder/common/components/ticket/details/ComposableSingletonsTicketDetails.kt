package com.pelvonex.neworder.common.components.ticket.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.neworder.common.components.marketphase.MarketSessionIndicator

/**
 * The sample keeps its own expanded flag, so the toggle works in an interactive preview.
 * onExpandedChange writes the new value back, and derivedStateOf recomputes the title
 * only when that flag flips, switching between "Hide details" and "Show details".
 */
internal object ComposableSingletonsTicketDetails {
  // Sample content showing TicketDetails with one row of each kind
  val ticketDetailsPreview: @Composable () -> Unit = {
    var state by remember { mutableStateOf(false) }
    val details: State<String> =
        remember { derivedStateOf { if (state) "Hide details" else "Show details" } }
    TicketDetails(
      expanded = state,
      toggleTitle = details.value,
      detailsRows = listOf(
        TicketDetailsRow.Single(
          label = "Label",
          testTag = "",
          value = "Value",
          additionalInfo = "Info"
        ),
        TicketDetailsRow.Double(
          label = "Label",
          testTag = "",
          firstValue = "Value1",
          firstAdditionInfo = "Info",
          secondValue = "Value2",
          secondAdditionalInfo = "Info"
        ),
        TicketDetailsRow.MarketPhase(
          label = "Label",
          testTag = "",
          value = "Value",
          state = MarketSessionIndicator.State.OPEN
        )
      ),
      onExpandedChange = { state = it },
      modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.paddingM)
    )
  }
}
