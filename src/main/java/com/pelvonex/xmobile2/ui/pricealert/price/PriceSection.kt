/*
 * Pairs a title string resource id with an optional price, which may be null.
 */
package com.pelvonex.xmobile2.ui.pricealert.price

import java.math.BigDecimal

data class PriceSection(
    val title: Int,
    val value: BigDecimal?
)
