/*
 * Direction for the cash new-order action, carrying a numeric instrument id, a legacy string id
 * and whether to scroll to open positions.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.trading

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.annotation.NewOrderRestrictedDirection

@NewOrderRestrictedDirection
data class CashNewOrderDirection(
    private val instrumentId: Int,
    private val legacyInstrumentId: String,
    private val scrollToOpenPositions: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.g

    /**
     * Filled eagerly per instance; the keys must match what the destination reads, and
     * CfdNewOrderDirection uses the same three.
     */
    override val arguments: Bundle = bundleOf(
        "instrumentId" to instrumentId,
        "legacyInstrumentId" to legacyInstrumentId,
        "scrollToOpenPositions" to scrollToOpenPositions,
    )
}
