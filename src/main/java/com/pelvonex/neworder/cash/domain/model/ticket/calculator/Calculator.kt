package com.pelvonex.neworder.cash.domain.model.ticket.calculator

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType

/**
 * Represents data required for rendering calculator
 */
data class Calculator(
    val commission: CurrencyValue,
    val marketValue: MarketValue,
    val conversionRate: ConversionRate?,
    val sessionType: SessionType,
    val marketState: MarketState?,
)
