/*
 * Searches investors by a query string, and the Single emits the found investors as one list.
 */
package com.pelvonex.social.data.leaderboard.leaders.search.repo

import com.pelvonex.social.domain.model.investor.InvestorResult
import io.reactivex.rxjava3.core.Single

interface ISearchInvestorsRepository {
    fun searchInvestors(query: String): Single<List<InvestorResult>>
}
