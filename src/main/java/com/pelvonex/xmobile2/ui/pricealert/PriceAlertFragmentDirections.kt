/*
 * Builds the navigation action from the price alert screen to chart settings, carrying the
 * instrument id under the "instrumentId" key.
 */
package com.pelvonex.xmobile2.ui.pricealert

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R

class PriceAlertFragmentDirections private constructor() {
    private data class PriceAlertToChartSettings(
        val instrumentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.priceAlertToChartSettings

        /**
         * A new Bundle is built on each read of this property.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("instrumentId", this.instrumentId)
                return result
            }
    }

    companion object {
        /**
         * Callers only see NavDirections; the private data class cannot be built any other way.
         */
        fun actionToChartSettings(instrumentId: String): NavDirections =
                PriceAlertToChartSettings(instrumentId)
    }
}
