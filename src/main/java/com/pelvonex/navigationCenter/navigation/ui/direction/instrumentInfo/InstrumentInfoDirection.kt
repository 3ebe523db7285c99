package com.pelvonex.navigationCenter.navigation.ui.direction.instrumentInfo

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * The legacy instrument info screen, keyed by the legacy instrument id (e.g. "AAPL.US"), which it
 * reads as the String "instrumentId" argument.
 */
data class InstrumentInfoDirection(
    private val legacyInstrumentId: String,
) : NavDirections {
    override val actionId: Int = R.id.toInstrumentInfo
    override val arguments: Bundle = bundleOf("instrumentId" to legacyInstrumentId)
}
