/*
 * Runs an investor search by passing the query text unchanged to the search repository; the
 * returned Single, including any error or empty result, comes straight from that repository.
 */
package com.pelvonex.social.domain.usecase.leaderboard.leaders.search

import com.pelvonex.social.data.leaderboard.leaders.search.repo.ISearchInvestorsRepository

import com.pelvonex.social.domain.model.investor.InvestorResult
import io.reactivex.rxjava3.core.Single

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class SearchInvestors @Inject constructor(private val repository: ISearchInvestorsRepository) {

    fun searchInvestors(query: String): Single<List<InvestorResult>> {
        return repository.searchInvestors(query)
    }
}
