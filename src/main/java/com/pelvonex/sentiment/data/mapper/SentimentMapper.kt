package com.pelvonex.sentiment.data.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.sentiment.domain.model.Sentiment
import com.pelvonex.sentiment.domain.model.SentimentType

fun MarketSentiment.toSentiment(instrument: Instrument): Sentiment {
    return Sentiment(
        code = instrument.code,
        instrumentName = instrumentName2,
        friendlyName = instrument.friendlyName,
        sentimentType = SentimentType.fromOrdinal(sentimentType),
        assetClass = assetClassId,
        buyersPercent = buyersPercent.toFloat(),
        sentimentKey = sentimentKey.toPlainString(),
        sessionType = instrument.sessionTypes.toSessionType()
    )
}
