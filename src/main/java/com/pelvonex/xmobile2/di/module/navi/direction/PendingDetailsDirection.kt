/*
 * Describes navigation to the same destination and action as OrderDetailsDirection, passing the
 * pending order id as the second argument.
 */
package com.pelvonex.xmobile2.di.module.navi.direction

import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.pendingdetails2.OrderDetailsFragmentArgs

internal data class PendingDetailsDirection (
    val instrumentId: String,
    val pendingOrderId: Int,
): NavDirections {
    override val arguments = OrderDetailsFragmentArgs(instrumentId, pendingOrderId).toBundle()
    override val actionId: Int = R.id.r6
}
