/*
 * Converts backend market sentiments into domain sentiments by looking up the instrument that each
 * one names. getSentimentsDomain asks the instrument repository for every (instrumentName,
 * assetClassId) pair. It then pairs each returned instrument with a matching sentiment through
 * SentimentIdentifier, a name plus asset-class key with value equality.
 */
package com.pelvonex.sentiment.data.repo

import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.sentiment.data.mapper.toSentiment
import com.pelvonex.sentiment.domain.model.Sentiment
import io.reactivex.rxjava3.core.Observable

internal abstract class BaseSentimentsRepository(
    private val instrumentRepository: IInstrumentRepository
) {
    /**
     * Two identifiers are equal only when both name and assetClassId match, and hashCode mixes the
     * same two fields.
     */
    class SentimentIdentifier(
        private val name: String,
        private val assetClassId: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SentimentIdentifier) return false
            if (name != other.name) return false
            if (assetClassId != other.assetClassId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + assetClassId
            return result
        }

        override fun toString(): String {
            return "SentimentIdentifier(name=$name, assetClassId=$assetClassId)"
        }
    }

    private fun sentimentToIdentifier(sentiment: MarketSentiment): SentimentIdentifier {
        // Uses instrumentName, the same field sent in requestInstruments, so the request and the
        // matching agree.
        return SentimentIdentifier(sentiment.instrumentName, sentiment.assetClassId)
    }

    private fun instrumentToIdentifier(instrument: Instrument): SentimentIdentifier {
        return SentimentIdentifier(instrument.name, instrument.assetClass.id)
    }

    private fun requestInstruments(marketSentiments: List<MarketSentiment>): Observable<List<Instrument>> {
        return instrumentRepository.getInstrumentsByInfo(
            marketSentiments.map { it.instrumentName to it.assetClassId },
            includeCloseOnly = false
        )
    }

    fun getSentimentsDomain(marketSentiments: List<MarketSentiment>): Observable<List<Sentiment>> {
        return requestInstruments(marketSentiments)
            .map { instrumentsForTopSentiments ->
                buildList {
                    // Output follows the order of the returned instruments, not of
                    // marketSentiments. An instrument with no matching sentiment is skipped. When
                    // several sentiments share one name and asset class, such as TRADE and VOLUME
                    // entries, only the first is converted. Each instrument scans the whole
                    // sentiment list, so the cost grows with instruments times sentiments.
                    instrumentsForTopSentiments.forEach { instrument ->
                        marketSentiments.firstOrNull { sentiment ->
                            sentimentToIdentifier(sentiment) == instrumentToIdentifier(instrument)
                        }
                            ?.toSentiment(instrument)
                            ?.also { sentiment -> add(sentiment) }
                    }
                }
            }
    }
}
