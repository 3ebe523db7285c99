package com.pelvonex.trading.cashorderconfirmation.domain.model

import java.math.BigDecimal

/**
 * Sealed, so a when over Size needs no else branch.
 */
sealed interface Size {
    val value: BigDecimal

    data class Amount(
        override val value: BigDecimal,
        val currency: String
    ) : Size

    data class Volume(override val value: BigDecimal) : Size
}
