package com.pelvonex.neworder.cfd.domain.model.ticket.calculator

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType

/**
 * Contains the values of the calculator.
 *
 * @param commission              `Commission` value.
 * @param contractValue           `Contract value` value.
 * @param dailySwap               `Daily swap` value.
 * @param pipValue                `Pip value` value.
 * @param sessionType             `Session type` value.
 * @param marketState             `Market state` value.
 */
data class Calculator(
    val commission: CurrencyValue,
    val contractValue: ContractValue,
    val dailySwap: DailySwap,
    val pipValue: CurrencyValue,
    val sessionType: SessionType,
    val marketState: MarketState?,
)
