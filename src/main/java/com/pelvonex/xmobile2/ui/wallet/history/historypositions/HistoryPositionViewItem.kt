/*
 * Holds one closed position as the history list shows it. The open and close dates may be null,
 * while prices, lots and profit are always set.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions

import com.pelvonex.calculator.domain.model.Side
import java.math.BigDecimal
import java.util.Date

data class HistoryPositionViewItem(
    val friendlyName: String,
    val assetClass: String?,
    val side: Side,
    val profit: BigDecimal,
    val currency: String,
    val lots: BigDecimal,
    val openDate: Date?,
    val openPrice: BigDecimal,
    val position: Int,
    val id: String,
    val closeTime: Date?,
    val closePrice: BigDecimal
)
