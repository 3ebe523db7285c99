/*
 * Puts the strongest sentiment for the side first, e.g. 80, 60, 30 for BUYERS and 30, 60, 80 for
 * SELLERS.
 */
package com.pelvonex.sentiment.domain.model

class SentimentSortingDelegate(private val sentimentSide: SentimentSide) {
    fun sortSentiments(sentiments: List<Sentiment>): List<Sentiment> {
        return when (sentimentSide) {
            // Both sorts are stable, so equal percents keep input order.
            SentimentSide.BUYERS -> sentiments.sortedByDescending { it.buyersPercent }
            SentimentSide.SELLERS -> sentiments.sortedBy { it.buyersPercent }
        }
    }
}
