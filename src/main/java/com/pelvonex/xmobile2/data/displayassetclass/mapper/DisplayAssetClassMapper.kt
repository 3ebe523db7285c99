/*
 * Turns a display asset class into a localized label by choosing the matching string resource and
 * resolving it through the injected string formatter.
 */
package com.pelvonex.xmobile2.data.displayassetclass.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.DisplayAssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import javax.inject.Inject

class DisplayAssetClassMapper @Inject constructor(private val stringFormatter : IStringFormatter){
    fun toLocalizedName(displayAssetClass: DisplayAssetClass): String =
        stringFormatter.getString(when (displayAssetClass) {
            DisplayAssetClass.STOCK -> R.string.asset_class_stock
            DisplayAssetClass.ETF -> R.string.asset_class_etf
            DisplayAssetClass.CFD -> R.string.asset_class_cfd
            DisplayAssetClass.SYNTH -> R.string.asset_class_synth
            DisplayAssetClass.BONDS -> R.string.asset_class_bonds
            DisplayAssetClass.NOT_SET -> R.string.asset_class_not_set
        })
}
