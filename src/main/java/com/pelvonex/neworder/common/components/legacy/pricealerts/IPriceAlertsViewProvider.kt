/*
 * Builds an instrument's price alerts as a FrameLayout from a context and hosting fragment, for
 * embedding in Compose.
 */
package com.pelvonex.neworder.common.components.legacy.pricealerts

import android.content.Context
import android.widget.FrameLayout
import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment

interface IPriceAlertsViewProvider {
    fun createPriceAlertsView(
        context: Context,
        legacyInstrumentId: String,
        fragment: SingleActivityComposeFragment,
    ): FrameLayout
}
