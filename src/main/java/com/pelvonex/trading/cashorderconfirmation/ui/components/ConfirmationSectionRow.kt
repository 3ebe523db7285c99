package com.pelvonex.trading.cashorderconfirmation.ui.components

internal sealed interface ConfirmationSectionRow {

    /**
     * A displayed string with optional extra info, which is null when absent.
     */
    data class Value(
        val value: String,
        val additionalInfo: String? = null
    )

    enum class Type {
        OTHER,
        BUY,
        SELL,
        BUY_STOP,
        SELL_STOP,
        BUY_LIMIT,
        SELL_LIMIT
    }
}
