/*
 * Singleton repository that passes leaderboard page requests unchanged to the injected data
 * provider. It adds no caching, mapping or error handling of its own, so the Single it returns,
 * with its results or errors, is the provider's.
 */
package com.pelvonex.social.data.leaderboard.leaders.repo

import com.pelvonex.social.data.leaderboard.leaders.dataprovider.ILeadersDataProvider
import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting

import io.reactivex.rxjava3.core.Single

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class LeadersRepository @Inject constructor(
    private val dataProvider: ILeadersDataProvider
) : ILeadersRepository {

    override fun getLeaders(offset: Int, limit: Int, investorSorting: InvestorSorting): Single<List<Investor>> {
        return dataProvider.getLeaders(offset, limit, investorSorting)
    }
}
