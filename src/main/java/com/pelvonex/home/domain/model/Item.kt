package com.pelvonex.home.domain.model

import java.math.BigDecimal

/**
 * An item shown in a tile: an open position or a pending one.
 */
data class Item(
    val displayName: String,
    val logoUrl: String,
    val details: Details,
) {
    /**
     * The logo's placeholder shows the item's name.
     */
    val placeholderText: String
        get() = displayName

    sealed class Details {
        data class Position(
            val value: BigDecimal,
        ) : Details()

        data object Pending : Details()
    }
}
