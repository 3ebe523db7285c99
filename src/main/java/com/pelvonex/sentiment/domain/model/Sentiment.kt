/*
 * One instrument's sentiment reading. The side filter splits buyersPercent at 50, and assetClassId
 * is matched against AssetClass.id.
 */
package com.pelvonex.sentiment.domain.model

import com.pelvonex.instruments.domain.sessiontype.model.SessionType

data class Sentiment(
    val instrumentId: String,
    val instrumentName: String,
    val instrumentFriendlyName: String,
    val sentimentType: SentimentType,
    val assetClassId: Int,
    val buyersPercent: Float,
    val id: String,
    val sessionType: SessionType
)
