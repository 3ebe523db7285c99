package com.pelvonex.navigationCenter.navigation.ui.direction.portfolio

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * ## Order details navigation direction
 *
 * Represents route to order details screen
 * @param instrumentId - The instrument id of the position we want to view order details from, for example, a stock's id
 * @param pendingOrderId - The pending order id of the position we want to view order details from
 */
data class OrderDetailsDirection(
    private val instrumentId: String,
    private val pendingOrderId: Int
) : NavDirections {
    /**
     * pendingOrderId goes into the Bundle as an Int. The destination must declare it as an
     * integer, or reading the argument fails to match.
     */
    override val actionId: Int = R.id.D
    override val arguments: Bundle = bundleOf(
        "instrumentId" to instrumentId,
        "pendingOrderId" to pendingOrderId
    )
}
