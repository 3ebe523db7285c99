/*
 * Direction for the legacy new-order action that passes both the legacy string id and the numeric
 * id.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.trading

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.annotation.NewOrderRestrictedDirection

@NewOrderRestrictedDirection
data class NewOrderLegacyDirection(
    private val legacyInstrumentId: String,
    private val newInstrumentId: Int,
): NavDirections {
    override val actionId: Int = R.id.A

    /**
     * The String legacy id goes under "instrumentId", the key that holds an Int in the other
     * new-order directions.
     */
    override val arguments: Bundle = bundleOf(
        "instrumentId" to legacyInstrumentId,
        "newInstrumentId" to newInstrumentId,
    )
}
