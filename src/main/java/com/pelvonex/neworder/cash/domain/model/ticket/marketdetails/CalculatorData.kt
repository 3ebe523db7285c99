/*
 * Groups calculator inputs; available funds and session type are readable, while market value and
 * the optional conversion rate stay private but still count in data-class equality and copy.
 */
package com.pelvonex.neworder.cash.domain.model.ticket.marketdetails

import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.ConversionRate
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.MarketValue

data class CalculatorData(
  val availableFunds: CurrencyValue,
  private val marketValue: MarketValue,
  private val conversionRate: ConversionRate?,
  val sessionType: SessionType
)
