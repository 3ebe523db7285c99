package com.pelvonex.sentiment.domain.model

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.sessiontype.model.SessionType

/**
 * Display form: carries both percentages and an asset class name, not id.
 */
data class SentimentData(
    val id: String,
    val instrumentId: String,
    val instrumentName: String,
    val instrumentFriendlyName: String,
    val assetClassName: String,
    val buyersPercent: Float,
    val sellersPercent: Float,
    val sessionType: SessionType,
    val side: SentimentSide
)

/**
 * A sentiment as a one-sided record: the buyers' side from 50 percent of buyers up (as
 * filterBySide counts it), the sellers' share the rest of the 100.
 */
fun Sentiment.toSentimentData(): SentimentData = SentimentData(
    id = id,
    instrumentId = instrumentId,
    instrumentName = instrumentName,
    instrumentFriendlyName = instrumentFriendlyName,
    assetClassName = AssetClass.entries.firstOrNull { it.id == assetClassId }?.name.orEmpty(),
    buyersPercent = buyersPercent,
    sellersPercent = 100f - buyersPercent,
    sessionType = sessionType,
    side = if (buyersPercent >= 50f) SentimentSide.BUYERS else SentimentSide.SELLERS,
)
