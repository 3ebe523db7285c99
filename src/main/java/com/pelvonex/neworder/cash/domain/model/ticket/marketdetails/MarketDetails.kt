/*
 * Models market order ticket state as a local half, which holds the size input state and an
 * expanded-details flag, and a remote half; copy can replace either half alone.
 */
package com.pelvonex.neworder.cash.domain.model.ticket.marketdetails

import com.pelvonex.neworder.cash.domain.model.ticket.button.MarketButtonType
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.Calculator
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cash.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState

data class MarketDetails(
  val localState: LocalState,
  val remoteState: RemoteState
) {

  data class LocalState(
    val sizeInputLocalState: SizeInputState,
    val detailsExpanded: Boolean,
  )

  /**
   * The button fields accept only the Sell and Buy subtypes, so the compiler rejects putting one
   * in the other's slot.
   */
  data class RemoteState(
    val sizeInputRemoteState: SizeInputRemoteState,
    val availableFunds: CurrencyValue,
    val sellButtonType: MarketButtonType.Sell,
    val buyButtonType: MarketButtonType.Buy,
    val calculator: Calculator
  )
}
