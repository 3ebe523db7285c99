/*
 * Result of loading orders to delete: either the instrument with its orders, or an error case.
 */
package com.pelvonex.trading.cashorderconfirmation.domain.model

import java.math.BigDecimal

sealed interface DeleteModel {
    data class Success(
        val instrument: Instrument,
        val orders: List<Order>
    ) : DeleteModel

    /**
     * Error is sealed, so adding a case makes existing exhaustive whens fail to compile until it
     * is handled.
     */
    sealed interface Error : DeleteModel {
        data object Empty : Error
    }

    data class Instrument(
        val name: String,
        val logoUrl: String,
        val assetClass: DisplayAssetClass,
        val description: String,
        val price: BigDecimal,
        val currency: String
    )

    data class Order(
        val id: Long,
        val name: OrderName?,
        val size: Size,
        val type: OrderType,
    )
}
