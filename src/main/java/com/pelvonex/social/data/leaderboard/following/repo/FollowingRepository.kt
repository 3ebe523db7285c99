/*
 * Gives the domain layer its list of followed investors by forwarding the sorting to the injected
 * data provider and returning its Single unchanged, errors included.
 */
package com.pelvonex.social.data.leaderboard.following.repo

import com.pelvonex.social.data.leaderboard.following.dataprovider.IFollowingDataProvider
import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

/**
 * One instance is shared across injections.
 */
@Singleton
class FollowingRepository @Inject constructor(
    private val dataProvider: IFollowingDataProvider
) : IFollowingRepository {

    override fun getFollowing(investorSorting: InvestorSorting): Single<List<Investor>> =
        dataProvider.getFollowing(investorSorting)
}
