/*
 * Describes navigation to order details for an instrument and a numeric order id.
 */
package com.pelvonex.xmobile2.di.module.navi.direction

import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.pendingdetails2.OrderDetailsFragmentArgs

internal data class OrderDetailsDirection (
    val instrumentId: String,
    val orderId: Int,
): NavDirections {
    /**
     * The bundle is built once at construction through the generated Args class.
     */
    override val arguments = OrderDetailsFragmentArgs(instrumentId, orderId).toBundle()
    override val actionId: Int = R.id.r6
}
