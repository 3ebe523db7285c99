/*
 * Maps each gRPC display asset class to a localized label through the string formatter. The when
 * is used as an expression and must cover every enum constant, so a new constant will not compile
 * until a branch is added here.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DisplayAssetClass

class MapDisplayAssetClassToString @Inject constructor(private val stringFormatter: IStringFormatter) {

    fun formatDisplayAssetClass(assetClass: DisplayAssetClass): String {
        return when (assetClass) {
            DisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK -> stringFormatter.getString(R.string.Hp)
            DisplayAssetClass.DISPLAY_ASSET_CLASS_ETF -> stringFormatter.getString(R.string.Kp)
            DisplayAssetClass.DISPLAY_ASSET_CLASS_CFD -> stringFormatter.getString(R.string.Jp)
            DisplayAssetClass.DISPLAY_ASSET_CLASS_SYNTH -> stringFormatter.getString(R.string.Mp)
            DisplayAssetClass.DISPLAY_ASSET_CLASS_BONDS -> stringFormatter.getString(R.string.Ip)
            // Unset and unrecognized values share one fallback label instead of failing.
            DisplayAssetClass.DISPLAY_ASSET_CLASS_NOT_SET, DisplayAssetClass.UNRECOGNIZED ->
                stringFormatter.getString(R.string.Lp)
        }
    }
}
