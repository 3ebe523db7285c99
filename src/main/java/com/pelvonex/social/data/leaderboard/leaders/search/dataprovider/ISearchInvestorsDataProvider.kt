/*
 * Contract for searching investors by a query string and emitting the matching results once.
 */
package com.pelvonex.social.data.leaderboard.leaders.search.dataprovider

import com.pelvonex.social.domain.model.investor.InvestorResult

import io.reactivex.rxjava3.core.Single

internal interface ISearchInvestorsDataProvider {

    fun search(query: String): Single<List<InvestorResult>>
}
