/*
 * Per-account balance figures with account id and selection flag; myTradesSummary may be null when
 * absent.
 */
package com.pelvonex.statusBarCommon.domain

import java.math.BigDecimal

data class AccountSummary(
    val accountId: Int,
    val isSelected: Boolean,
    val margin: BigDecimal,
    val marginLevel: BigDecimal,
    val accountProfit: BigDecimal,
    val accountValue: BigDecimal,
    val freeFunds: BigDecimal,
    val marginCallLevel: BigDecimal,
    val accountCurrency: String,
    val myTradesSummary: MyTradesSummary?,
)
