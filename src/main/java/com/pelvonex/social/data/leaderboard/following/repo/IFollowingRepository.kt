/*
 * Domain-facing contract for fetching followed investors in the requested sort order as one list.
 */
package com.pelvonex.social.data.leaderboard.following.repo

import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import io.reactivex.rxjava3.core.Single

interface IFollowingRepository {

    fun getFollowing(investorSorting: InvestorSorting): Single<List<Investor>>
}
