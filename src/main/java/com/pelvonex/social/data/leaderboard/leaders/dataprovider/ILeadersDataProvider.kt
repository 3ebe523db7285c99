/*
 * Source of one page of Investor records, selected by offset and limit, ordered by the given
 * InvestorSorting and delivered as a Single.
 */
package com.pelvonex.social.data.leaderboard.leaders.dataprovider

import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import io.reactivex.rxjava3.core.Single

internal interface ILeadersDataProvider {
    fun getLeaders(
        offset: Int,
        limit: Int,
        investorSorting: InvestorSorting
    ): Single<List<Investor>>
}
