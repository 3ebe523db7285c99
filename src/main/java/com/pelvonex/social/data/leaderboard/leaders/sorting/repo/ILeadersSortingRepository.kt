package com.pelvonex.social.data.leaderboard.leaders.sorting.repo

import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Writes and streams the leaderboard's current InvestorSorting; observers receive each update.
 */
interface ILeadersSortingRepository {
    fun updateSorting(investorSorting: InvestorSorting): Completable
    fun observeSorting(): Observable<InvestorSorting>
}
