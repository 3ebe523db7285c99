/*
 * Turns a display asset class into the analytics asset-class parameter with a fixed label; the
 * class keeps no state, so any injected instance gives the same result.
 */
package com.pelvonex.portfolio.domain.analytics

import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import javax.inject.Inject

class GetAssetClassParam @Inject constructor() {

    fun toAssetClassParam(displayAssetClass: DisplayAssetClass): Param.AssetClass = Param.AssetClass(
        when (displayAssetClass) {
            DisplayAssetClass.STOCK -> "Stocks"
            DisplayAssetClass.ETF -> "ETF"
            DisplayAssetClass.CFD -> "CFD"
            DisplayAssetClass.SYNTH -> "Synthetic Stocks"
            // UNKNOWN and BONDS share the "Other" label, so analytics events cannot tell these two
            // classes apart.
            DisplayAssetClass.UNKNOWN,
            DisplayAssetClass.BONDS,
            -> "Other"
        }
    )
}
