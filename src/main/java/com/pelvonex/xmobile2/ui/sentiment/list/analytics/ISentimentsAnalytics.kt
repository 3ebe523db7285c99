/*
 * Declares the analytics calls made by the sentiments list: opening the screen, opening
 * add-to-group, picking a side, opening, toggling and confirming the asset class filter, and
 * trading, with several calls tagged by display mode.
 */
package com.pelvonex.xmobile2.ui.sentiment.list.analytics

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode
import com.pelvonex.sentiment.domain.model.SentimentSide

interface ISentimentsAnalytics {

    fun trackSentimentsOpened()
    /**
     * analyticsParameters is passed on unchanged as the parameters of a deprecated event.
     */
    fun trackAddToGroupOpened(analyticsParameters: Map<String, Any>)
    fun trackSideSelected(side: SentimentSide, displayMode: SentimentDisplayMode)
    fun trackAssetClassFilterOpened(displayMode: SentimentDisplayMode)
    fun trackTrade(instrumentId: String)
    fun trackAssetClassFilterConfirmed(displayMode: SentimentDisplayMode, assetClasses: List<AssetClass>)
    fun trackAssetClassToggled(assetClass: AssetClass, isChecked: Boolean, displayMode: SentimentDisplayMode)
}
