/*
 * Produces simulated investor search results from the query text without any network call.
 * Keywords in the query choose between results, an error and an empty list.
 */
package com.pelvonex.social.data.leaderboard.leaders.search.dataprovider

import com.pelvonex.social.domain.model.investor.InvestorResult
import com.pelvonex.social.exception.SocialInternalException

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Singleton
internal class FakeSearchInvestorsDataProvider : ISearchInvestorsDataProvider {

    /**
     * Builds 101 entries with ids 0 through 100, each username prefixed with the query. For
     * example, the query "qwer" gives "qwer_investor0" up to "qwer_investor100".
     */
    private fun buildQwerResults(query: String) = (0..100).map {
        InvestorResult(investorId = it.toLong(), username = "${query}_investor$it", avatarUrl = "https://logos.broker.example/gold.png", false)
    }

    private fun buildEmptyResults(): List<InvestorResult> = listOf()

    private fun buildDefaultResults(query: String) = (0..100).map {
        InvestorResult(investorId = it.toLong(), username = "${query}_investor$it", avatarUrl = "https://logos.broker.example/gold.png", false)
    }

    // Keywords in the query select the simulated outcome: instant results, an error, an empty list or delayed results.
    override fun search(query: String): Single<List<InvestorResult>> {
        // The checks run in this order, so a query containing both "qwer" and "error" still yields
        // results. This branch is the only one without the 400 ms delay.
        return if (query.contains("qwer")) {
            Single.fromCallable { buildQwerResults(query) }
        } else if (query.contains("error")) {
            Single.error<List<InvestorResult>>(SocialInternalException("Test")).delay(400, TimeUnit.MILLISECONDS)
        } else if (query.contains("emp")) {
            Single.fromCallable { buildEmptyResults() }.delay(400, TimeUnit.MILLISECONDS)
        } else {
            Single.fromCallable { buildDefaultResults(query) }.delay(400, TimeUnit.MILLISECONDS)
        }
    }
}
