package com.pelvonex.neworder.common.components.legacy.pricelevels

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.pelvonex.designsystem.profit.AppTheme

/**
Price levels legacy view design composable wrapper.

@param priceLevelsViewProvider Provider of the legacy price levels view.
@param legacyInstrumentId Legacy instrument id (for which instrument price levels are displayed).
@param fragment fragment where this composable will be added
@param modifier Composable modifier.
 */
@Composable
fun PriceLevels(
    priceLevelsViewProvider: IPriceLevelsViewProvider,
    legacyInstrumentId: String,
    fragment: Fragment,
    modifier: Modifier = Modifier
) {
    // The factory runs only when this node is first created, so a later change of
    // legacyInstrumentId or fragment does not rebuild the view. A non-null onReset lets Compose
    // reuse the view in lazy layouts, and the empty lambda leaves its state as it is.
    AndroidView(
        factory = { context ->
            priceLevelsViewProvider.createPriceLevelsView(
                context = context,
                legacyInstrumentId = legacyInstrumentId,
                fragment = fragment
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimens.horizontalPadding,
                vertical = AppTheme.dimens.verticalPadding
            ),
        onReset = {}
    )
}
