/*
 * Maps each DisplayAssetClass to its localized label through the injected string formatter, so the
 * labels follow the app's localization resources.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass

class MapDisplayAssetClassToString @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : IMapDisplayAssetClassToString {
    override fun mapAssetClass(displayAssetClass: DisplayAssetClass) = with(stringFormatter) {
        // The when has no else branch and is exhaustive over the enum, so adding a
        // DisplayAssetClass constant fails compilation until it is given a label here.
        when (displayAssetClass) {
            DisplayAssetClass.STOCK -> getString(R.string.asset_class_stock)
            DisplayAssetClass.ETF -> getString(R.string.asset_class_etf)
            DisplayAssetClass.CFD -> getString(R.string.asset_class_cfd)
            DisplayAssetClass.SYNTH -> getString(R.string.asset_class_synth)
            DisplayAssetClass.BONDS -> getString(R.string.asset_class_bonds)
            DisplayAssetClass.UNKNOWN -> getString(R.string.asset_class_unknown)
        }
    }
}
