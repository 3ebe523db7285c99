package com.pelvonex.browseview.ui

import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.sentiment.domain.model.SentimentData

/**
 * A sentiment with the instrument's id and, once it has arrived, its close price change.
 */
data class SentimentDataWithPriceChange(
    val legacyId: Int?,
    val sentimentData: SentimentData,
    val dailyChange: PriceChangeData? = null
)
