package com.pelvonex.navigationCenter.navigation.ui.direction.instrumentInfo

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * The instrument info screen of the instrumentinfo module, keyed by the numeric instrument id
 * (its InstrumentInfoFragmentArgs reads the Int "instrumentId").
 */
data class NewInstrumentInfoDirection(
    private val instrumentId: Int,
) : NavDirections {
    override val actionId: Int = R.id.toNewInstrumentInfo
    override val arguments: Bundle = bundleOf("instrumentId" to instrumentId)
}
