/*
 * Builds the NavDirections for the four actions leaving the legacy new order screen. The two
 * actions that carry an instrument use InstrumentIdAction, which puts instrumentId into its
 * arguments bundle; the other two carry no arguments.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R

class NewOrderLegacyFragmentDirections private constructor() {
    /**
     * As a data class, two actions are equal when both the action id and the instrument id match.
     */
    private data class InstrumentIdAction(
        override val actionId: Int,
        val instrumentId: String
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("instrumentId", this.instrumentId)
                return result
            }
    }

    companion object {
        fun actionToChartSettings(instrumentId: String): NavDirections =
            InstrumentIdAction(R.id.newOrderLegacyToChartSettings, instrumentId)

        fun actionToTradingUnavailable(): NavDirections =
            ActionOnlyNavDirections(R.id.newOrderLegacyToTradingUnavailable)

        fun actionToInstrumentDetails(instrumentId: String): NavDirections =
            InstrumentIdAction(R.id.newOrderLegacyToInstrumentDetails, instrumentId)

        fun actionToOrderTypesInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.newOrderLegacyToOrderTypesInfo)
    }
}
