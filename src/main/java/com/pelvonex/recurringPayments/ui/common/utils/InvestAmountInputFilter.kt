package com.pelvonex.recurringPayments.ui.common.utils

import com.pelvonex.designsystem.profit.components.InputFilter

/**
 * An amount typed as digits with at most two decimals after a dot: "12", "12." and "12.5" pass,
 * "12.345", "12,5" and "1a" don't. An empty text passes, so the field can be cleared.
 */
@Suppress("DEPRECATION")
internal object InvestAmountInputFilter : InputFilter {
    private val amount = Regex("^\\d*(\\.\\d{0,2})?$")

    override fun accept(text: String): Boolean = amount.matches(text)
}
