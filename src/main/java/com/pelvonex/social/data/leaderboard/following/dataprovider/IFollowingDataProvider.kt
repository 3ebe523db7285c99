/*
 * Contract for fetching followed investors in a given sort order, emitted as one list.
 */
package com.pelvonex.social.data.leaderboard.following.dataprovider

import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import io.reactivex.rxjava3.core.Single

interface IFollowingDataProvider {

    fun getFollowing(investorSorting: InvestorSorting): Single<List<Investor>>
}
