/*
 * Pairs a chosen side with the asset classes to show.
 */
package com.pelvonex.sentiment.domain.model

import com.pelvonex.instruments.domain.base.model.AssetClass

data class SentimentFilter(
    val side: SentimentSide,
    val assetClasses: List<AssetClass>
)
