/*
 * Describes navigation to price alerts for an instrument, with an optional subscription.
 */
package com.pelvonex.xmobile2.di.module.navi.direction

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

internal class PriceAlertDirection(
    legacyInstrumentId: String,
    priceAlertSubscription: PriceAlertSubscription? = null,
) : NavDirections {

    override val actionId = R.id.G7

    /**
     * The keys are written by hand and must match the destination's argument names, and a null
     * subscription is stored as a null entry.
     */
    override val arguments = bundleOf(
        "instrumentId" to legacyInstrumentId,
        "priceAlertSubscription" to priceAlertSubscription
    )
}
