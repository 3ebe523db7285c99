/*
 * Keys a HistoryPosition as position_order_order2, e.g. 5_12_0.
 */
@file:JvmName("HistoryPositionKt")

package com.pelvonex.portfolio.data.legacy.history.closedPositions.model

fun HistoryPosition.toPositionKey(): String {
    return "${this.position}_${this.order}_${this.order2}"
}
