/*
 * Has no logic of its own. Each search hands the query unchanged to the data provider and returns
 * its Single as it is.
 */
package com.pelvonex.social.data.leaderboard.leaders.search.repo

import com.pelvonex.social.data.leaderboard.leaders.search.dataprovider.ISearchInvestorsDataProvider
import com.pelvonex.social.domain.model.investor.InvestorResult
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SearchInvestorsRepository @Inject constructor(
    private val dataProvider: ISearchInvestorsDataProvider
) : ISearchInvestorsRepository {

    override fun searchInvestors(query: String): Single<List<InvestorResult>> = dataProvider.search(query)
}
