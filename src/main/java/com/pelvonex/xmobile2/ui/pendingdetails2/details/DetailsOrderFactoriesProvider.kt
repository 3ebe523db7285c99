/*
 * Lists the detail row factories in display order; isStcOrStk swaps Margin for OrderValue and
 * leaves null in the slot not used.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.details

internal object DetailsOrderFactoriesProvider {
    fun createFactories(isStcOrStk: Boolean): List<DetailsOrderFactory?> {
        return listOf(
            MarketPriceFactory,
            OpenTime,
            Expiration,
            if (isStcOrStk) null else Margin,
            OrderId,
            Comment,
            if (isStcOrStk) OrderValue else null,
            OpenOrigin
        )
    }
}
