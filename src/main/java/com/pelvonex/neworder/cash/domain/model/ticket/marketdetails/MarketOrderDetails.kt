/*
 * Pairs a private remote size input state with public calculator data.
 */
package com.pelvonex.neworder.cash.domain.model.ticket.marketdetails

data class MarketOrderDetails(
  private val sizeInputState: RemoteSizeInputState,
  val calculator: CalculatorData
)
