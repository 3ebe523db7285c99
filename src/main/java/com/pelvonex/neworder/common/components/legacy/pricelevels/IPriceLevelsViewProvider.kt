/*
 * Contract for building the legacy price-levels view as a ConstraintLayout.
 */
package com.pelvonex.neworder.common.components.legacy.pricelevels

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

interface IPriceLevelsViewProvider {
    /**
     * Called from the AndroidView factory in PriceLevels with the Context that Compose supplies.
     */
    fun createPriceLevelsView(
        context: Context,
        legacyInstrumentId: String,
        fragment: Fragment
    ): ConstraintLayout
}
