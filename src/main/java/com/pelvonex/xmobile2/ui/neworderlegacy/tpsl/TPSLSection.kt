/*
 * Holds the immutable display model for one take-profit or stop-loss section.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.tpsl

import androidx.annotation.StringRes
import java.math.BigDecimal

internal data class TPSLSection(
    @StringRes val sectionTitle: Int,
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val isActive: Boolean,
    val isValid: Boolean,
    val price: BigDecimal?,
    @StringRes val priceTitle: Int,
    val profitInPips: BigDecimal?,
    @StringRes val pipTitle: Int,
    val profit: BigDecimal?,
    val profitTitle: String
)
