/*
 * Converts one gRPC portfolio item into a domain Item, choosing the details variant from whichever
 * case is set. A position carries its percent value, and a pending item carries no value. Any
 * other case is logged and yields null.
 */
package com.pelvonex.home.data.mapper

import com.pelvonex.home.domain.model.Item
import com.pelvonex.home.domain.model.error.UnknownItemTypeException
import com.pelvonex.monitoring.logger.ILogger
import java.math.BigDecimal
import javax.inject.Inject

internal class MapItemToDomain @Inject constructor(
    private val logger: ILogger
) {
    fun mapItem(
        item: pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.Item
    ): com.pelvonex.home.domain.model.Item? = when {
        item.hasPositionItem() -> com.pelvonex.home.domain.model.Item(
            displayName = item.positionItem.displayName,
            logoUrl = item.positionItem.logoUrl,
            details = Item.Details.Position(
                value = BigDecimal(item.positionItem.percentValue.toString())
            )
        )
        item.hasPendingItem() -> com.pelvonex.home.domain.model.Item(
            displayName = item.pendingItem.displayName,
            logoUrl = item.pendingItem.logoUrl,
            details = Item.Details.Pending
        )
        else -> {
            // The error is logged rather than thrown, so MapTileToDomain's mapNotNull can drop
            // this one item and still keep the rest of the list.
            logger
                .e(UnknownItemTypeException("Unknown item type: $item"))
            null
        }
    }
}
