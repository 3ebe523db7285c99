/*
 * Holds the data types for a money input: its enabled, disabled or error state, an account with
 * balance, currency and flag image, and a selectable currency.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import java.math.BigDecimal

interface MoneyInput {

    enum class State {
        ENABLED,
        DISABLED,
        ERROR
    }

    @Immutable
    data class Account(
        val label: String,
        val flag: ProfitImage.Res,
        val value: BigDecimal,
        val currency: String,
        val type: String,
        val select: Boolean
    )

    data class Currency(
        val label: String,
        val select: Boolean
    )
}
