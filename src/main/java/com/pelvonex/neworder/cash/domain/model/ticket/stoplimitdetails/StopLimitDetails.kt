/*
 * Models stop-limit ticket state split into local and remote halves like the market ticket, but
 * adds price and order expiration inputs locally and a price error text and expiration state
 * remotely.
 */
package com.pelvonex.neworder.cash.domain.model.ticket.stoplimitdetails

import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitButtonType
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.Calculator
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cash.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.cash.domain.model.ticket.orderexpiration.OrderExpirationState
import com.pelvonex.neworder.common.components.input.model.orderexpiration.OrderExpirationInputState
import com.pelvonex.neworder.common.components.input.model.price.PriceInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState

data class StopLimitDetails(
  val localState: LocalState,
  val remoteState: RemoteState
) {

  /**
   * The local half holds the three input states together with the detailsExpanded flag.
   */
  data class LocalState(
    val sizeInputLocalState: SizeInputState,
    val priceInputLocalState: PriceInputState,
    val detailsExpanded: Boolean,
    val orderExpirationInputState: OrderExpirationInputState,
  )

  /**
   * The button fields take only the StopLimitButtonType Sell and Buy subtypes, and
   * priceInputErrorText is nullable, so readers must handle its absence.
   */
  data class RemoteState(
    val sizeInputRemoteState: SizeInputRemoteState,
    val availableFunds: CurrencyValue,
    val priceInputErrorText: String?,
    val sellButtonType: StopLimitButtonType.Sell,
    val buyButtonType: StopLimitButtonType.Buy,
    val calculator: Calculator,
    val orderExpirationState: OrderExpirationState
  )
}
