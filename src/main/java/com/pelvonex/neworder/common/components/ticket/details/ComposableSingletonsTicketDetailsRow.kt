package com.pelvonex.neworder.common.components.ticket.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.neworder.common.components.marketphase.MarketSessionIndicator

/**
 * The rows fill the width and are spaced by spacingLarge. That spacing belongs to this sample, not
 * to the row itself.
 */
internal object ComposableSingletonsTicketDetailsRow {
  // Sample content showing each kind of TicketDetailsRow
  val ticketDetailsRowPreview: @Composable () -> Unit = {
    Column(
      modifier = Modifier.padding(AppTheme.dimens.paddingSmall).fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge)
    ) {
      // Values are passed as already formatted strings with spaces grouping thousands, such as "12
      // 324.23", so the row does no number formatting.
      TicketDetailsRow(
        details = TicketDetailsRow.Single(
          label = "Commission",
          labelTag = "",
          value = "12 324.23",
          valueTag = "PLN"
        ),
        modifier = Modifier.fillMaxWidth()
      )
      // Very long numbers on both sides, compared with the shorter pair below, show how a Double
      // row copes with width.
      TicketDetailsRow(
        details = TicketDetailsRow.Double(
          label = "Market value",
          labelTag = "",
          mainValue = "12 312 312 321 312.12",
          firstUnit = "USD",
          rightValue = "123 232 323 122.23",
          secondUnit = "PLN"
        ),
        modifier = Modifier.fillMaxWidth()
      )
      TicketDetailsRow(
        details = TicketDetailsRow.Double(
          label = "Market value",
          labelTag = "",
          mainValue = "12 312 312.12",
          firstUnit = "USD",
          rightValue = "123 122.23",
          secondUnit = "PLN"
        ),
        modifier = Modifier.fillMaxWidth()
      )
      // Only the OPEN market state is shown here.
      TicketDetailsRow(
        details = TicketDetailsRow.MarketPhase(
          label = "Label",
          labelTag = "",
          marketPhaseInfo = "Value",
          marketPhaseState = MarketSessionIndicator.State.OPEN
        ),
        modifier = Modifier.fillMaxWidth()
      )
    }
  }
}
