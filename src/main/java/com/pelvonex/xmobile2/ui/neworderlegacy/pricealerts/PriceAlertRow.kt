/*
 * One displayed price alert: side label, colour and background as Int values, price, comment, and
 * tap and remove callbacks.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts

import java.math.BigDecimal

data class PriceAlertRow(
    val subscriptionId: String,
    val sideText: Int,
    val sideTextColor: Int,
    val sideBackground: Int,
    val price: BigDecimal,
    val comment: String,
    val click: () -> Unit,
    val remove: () -> Unit
)
