package com.pelvonex.neworder.cash.domain.model.ticket.marketdetails

import com.pelvonex.neworder.cash.domain.model.ticket.input.SizeInputRemoteState

/**
 * RemoteSizeInputState has no import, so it must come from this package.
 */
data class MarketOrderDetails(
  private val sizeInputState: SizeInputRemoteState,
  val calculator: CalculatorData
)
