/*
 * Same arguments as CashNewOrderDirection under the same keys; only the action differs.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.trading

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.annotation.NewOrderRestrictedDirection

/**
 * Data class, so two directions with equal id, legacy id and scroll flag compare equal.
 */
@NewOrderRestrictedDirection
data class CfdNewOrderDirection(
    private val instrumentId: Int,
    private val legacyInstrumentId: String,
    private val scrollToOpenPositions: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.j

    /**
     * Bundle is built once per instance at construction.
     */
    override val arguments: Bundle = bundleOf(
        "instrumentId" to instrumentId,
        "legacyInstrumentId" to legacyInstrumentId,
        "scrollToOpenPositions" to scrollToOpenPositions,
    )
}
