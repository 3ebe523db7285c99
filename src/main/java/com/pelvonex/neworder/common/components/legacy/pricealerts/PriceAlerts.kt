/*
 * Embeds the provider's price alerts FrameLayout for an instrument in Compose at full width.
 */
package com.pelvonex.neworder.common.components.legacy.pricealerts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment

@Composable
fun PriceAlerts(
    priceAlertsViewProvider: IPriceAlertsViewProvider,
    legacyInstrumentId: String,
    fragment: SingleActivityComposeFragment,
    modifier: Modifier = Modifier,
) {
    // The view is created once by the factory, and update is empty, so a new legacyInstrumentId or
    // fragment leaves the existing view unchanged.
    AndroidView(
        factory = { context ->
            priceAlertsViewProvider.createPriceAlertsView(context, legacyInstrumentId, fragment)
        },
        modifier = modifier.fillMaxWidth(),
        update = {}
    )
}
