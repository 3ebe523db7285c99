/*
 * Display data for the open-price row: title resource, value, validity and visibility.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.openprice

import java.math.BigDecimal

data class OpenPriceSection(
    val title: Int,
    val value: BigDecimal?,
    val isValid: Boolean,
    val isVisible: Boolean
)
