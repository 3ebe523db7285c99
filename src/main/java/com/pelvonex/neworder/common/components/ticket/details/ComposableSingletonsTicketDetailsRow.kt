/*
 * Holds a sample composable that stacks four TicketDetailsRow examples in a padded, full-width
 * column spaced by spacingLarge. The samples cover the Single, Double and MarketPhase kinds, with
 * two Double rows, and each uses an empty test tag.
 */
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
 * The object only holds the sample lambda and keeps no state.
 */
internal object ComposableSingletonsTicketDetailsRow {
  // Sample content showing each kind of TicketDetailsRow
  val ticketDetailsRowPreview: @Composable () -> Unit = {
    Column(
      modifier = Modifier.padding(AppTheme.dimens.paddingS).fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge)
    ) {
      // A Single row pairs one value with one piece of additional info.
      TicketDetailsRow(
        row = TicketDetailsRow.Single(
          label = "Commission",
          testTag = "",
          value = "12 324.23",
          additionalInfo = "PLN"
        ),
        modifier = Modifier.fillMaxWidth()
      )
      // This Double row uses very long values, and the next row repeats it with shorter ones, so
      // both lengths can be compared.
      TicketDetailsRow(
        row = TicketDetailsRow.Double(
          label = "Market value",
          testTag = "",
          firstValue = "12 312 312 321 312.12",
          firstAdditionInfo = "USD",
          secondValue = "123 232 323 122.23",
          secondAdditionalInfo = "PLN"
        ),
        modifier = Modifier.fillMaxWidth()
      )
      // It has the same label and currencies as the row above, and only the value lengths differ.
      TicketDetailsRow(
        row = TicketDetailsRow.Double(
          label = "Market value",
          testTag = "",
          firstValue = "12 312 312.12",
          firstAdditionInfo = "USD",
          secondValue = "123 122.23",
          secondAdditionalInfo = "PLN"
        ),
        modifier = Modifier.fillMaxWidth()
      )
      // A MarketPhase row in the OPEN state.
      TicketDetailsRow(
        row = TicketDetailsRow.MarketPhase(
          label = "Label",
          testTag = "",
          value = "Value",
          state = MarketSessionIndicator.State.OPEN
        ),
        modifier = Modifier.fillMaxWidth()
      )
    }
  }
}
