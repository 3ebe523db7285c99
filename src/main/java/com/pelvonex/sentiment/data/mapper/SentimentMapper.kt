/*
 * Builds a domain Sentiment by merging a MarketSentiment message with its matching instrument.
 */
package com.pelvonex.sentiment.data.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.sentiment.domain.model.Sentiment
import com.pelvonex.sentiment.domain.model.SentimentType

/**
 * Code, friendly name and session type come from the instrument, while the name and figures come
 * from the message. sentimentType is read as an ordinal, and buyersPercent is converted to Float.
 */
fun MarketSentiment.toSentiment(instrument: Instrument): Sentiment {
    return Sentiment(
        instrumentId = instrument.code,
        instrumentName = instrumentName,
        instrumentFriendlyName = instrument.friendlyName,
        sentimentType = SentimentType.fromOrdinal(sentimentType),
        assetClassId = assetClassId,
        buyersPercent = buyersPercent.toFloat(),
        id = sentimentKey.toPlainString(),
        sessionType = instrument.sessionTypes.sessionType
    )
}
