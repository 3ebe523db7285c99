/*
 * Fetches one page of leaderboard investors by passing the offset, limit and sort order straight
 * to the leaders repository and returning its Single unchanged, so paging and ordering are decided
 * there.
 */
package com.pelvonex.social.domain.usecase.leaderboard.leaders

import com.pelvonex.social.data.leaderboard.leaders.repo.ILeadersRepository
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting

import com.pelvonex.social.domain.model.investor.Investor
import io.reactivex.rxjava3.core.Single

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class GetLeaders @Inject constructor(private val leadersRepository: ILeadersRepository) {

    fun fetchLeaders(offset: Int, limit: Int, investorSorting: InvestorSorting): Single<List<Investor>> {
        return leadersRepository.getLeaders(offset, limit, investorSorting)
    }
}
