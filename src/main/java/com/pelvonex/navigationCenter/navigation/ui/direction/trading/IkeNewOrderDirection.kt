/*
 * Direction for the Ike new-order action; like the cash and CFD directions, but with an executor
 * in place of the legacy string id.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.trading

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.annotation.NewOrderRestrictedDirection

@NewOrderRestrictedDirection
data class IkeNewOrderDirection(
    private val instrumentId: Int,
    private val executor: IpaxExecutor,
    private val scrollToOpenPositions: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.u

    /**
     * bundleOf throws IllegalArgumentException here if the executor's type cannot be stored in a
     * Bundle.
     */
    override val arguments: Bundle = bundleOf(
        "instrumentId" to instrumentId,
        "executor" to executor,
        "scrollToOpenPositions" to scrollToOpenPositions,
    )
}
