/*
 * Contract for loading one page of leaderboard investors from an offset, a page size and a sort
 * order.
 */
package com.pelvonex.social.data.leaderboard.leaders.repo

import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting

import io.reactivex.rxjava3.core.Single

interface ILeadersRepository {

    fun getLeaders(offset: Int, limit: Int, investorSorting: InvestorSorting): Single<List<Investor>>
}
