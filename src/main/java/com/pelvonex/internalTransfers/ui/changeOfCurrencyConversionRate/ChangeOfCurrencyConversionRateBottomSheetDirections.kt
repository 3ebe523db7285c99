/*
 * Builds the navigation action that returns to internal transfers.
 */
package com.pelvonex.internalTransfers.ui.changeOfCurrencyConversionRate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.internalTransfers.R

class ChangeOfCurrencyConversionRateBottomSheetDirections private constructor() {

    public companion object {

        /**
         * Takes no arguments and wraps only the action id, so every call yields an equal
         * direction.
         */
        public fun createPopToInternalTransfers(): NavDirections =
            ActionOnlyNavDirections(R.id.a)
    }
}
