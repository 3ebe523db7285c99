package com.pelvonex.trading.cashorderconfirmation.domain.model

import java.math.BigDecimal

/**
 * Not sealed, so a when over Size needs an else branch.
 */
interface Size {
    val value: BigDecimal

    data class Amount(
        override val value: BigDecimal,
        val currency: String
    ) : Size

    data class Volume(override val value: BigDecimal) : Size
}
