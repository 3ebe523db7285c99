/*
 * Turns domain instrument results into view states for the search list, copying most fields and
 * mapping the asset class to a localized badge string.
 */
package com.pelvonex.search.ui.main

import javax.inject.Inject
import com.pelvonex.localizations.R
import com.pelvonex.search.domain.model.DisplayAssetClass
import com.pelvonex.search.domain.model.InstrumentResult

class InstrumentResultMapper @Inject constructor() {
    /**
     * This when is an expression and must cover every DisplayAssetClass value, so a new value
     * fails to compile until a badge is mapped here.
     */
    private fun DisplayAssetClass.badgeResIdFor(): Int = when (this) {
        DisplayAssetClass.STOCK -> R.string.asset_class_stock
        DisplayAssetClass.ETF -> R.string.asset_class_etf
        DisplayAssetClass.CFD -> R.string.asset_class_cfd
        DisplayAssetClass.SYNTH -> R.string.asset_class_synth
        DisplayAssetClass.BONDS -> R.string.asset_class_bonds
    }

    /**
     * displayName becomes title, while id, description and logoUrl pass through; for example,
     * BONDS gives asset_class_bonds.
     */
    fun toViewState(instrumentResult: InstrumentResult): InstrumentResultViewState {
        return InstrumentResultViewState(
            id = instrumentResult.id,
            title = instrumentResult.displayName,
            description = instrumentResult.description,
            badgeResId = instrumentResult.displayAssetClass.badgeResIdFor(),
            logoUrl = instrumentResult.logoUrl,
        )
    }
}
