/*
 * Applies a fixed side and asset-class filter, keeping items that pass both.
 */
package com.pelvonex.sentiment.domain.model

import com.pelvonex.instruments.domain.base.model.AssetClass

class SentimentFilteringDelegate(
    private val sentimentSide: SentimentSide,
    private val assetClasses: List<AssetClass>
) {
    /**
     * An empty asset-class list removes every item.
     */
    fun filterSentiments(sentiments: List<Sentiment>): List<Sentiment> {
        val bySide = sentiments.filterBySide(sentimentSide)
        return bySide.filterByAssetClasses(assetClasses)
    }
}
