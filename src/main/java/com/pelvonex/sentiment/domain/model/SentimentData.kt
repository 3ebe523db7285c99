package com.pelvonex.sentiment.domain.model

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
