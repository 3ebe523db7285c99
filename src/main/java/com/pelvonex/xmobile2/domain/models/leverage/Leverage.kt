package com.pelvonex.xmobile2.domain.models.leverage

import java.math.BigDecimal

/**
 * An instrument's leverage: its ratio as the server writes it (e.g. "1:30") and the margin
 * percentage.
 */
data class Leverage(
    val ratio: String,
    val margin: BigDecimal
) {
    companion object {
        fun fromProtocol(leverage: com.pelvonex.backend.xapi.xapi5.protocol.Leverage): Leverage =
            Leverage(
                ratio = leverage.leverageRatio,
                margin = leverage.leveragePercentage
            )
    }
}
