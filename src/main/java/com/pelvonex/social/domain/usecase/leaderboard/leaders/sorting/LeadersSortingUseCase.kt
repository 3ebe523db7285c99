/*
 * Forwards both reading and changing the leaderboard sort order to the sorting repository without
 * transforming either.
 */
package com.pelvonex.social.domain.usecase.leaderboard.leaders.sorting

import com.pelvonex.social.data.leaderboard.leaders.sorting.repo.ILeadersSortingRepository
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class LeadersSortingUseCase @Inject constructor(private val leadersSortingRepository: ILeadersSortingRepository) : ILeadersSortingUseCase {

    override fun observeSorting(): Observable<InvestorSorting> {
        return leadersSortingRepository.observeSorting()
    }

    /**
     * This exists only on the concrete class, so callers holding an ILeadersSortingUseCase can
     * watch the order but must depend on this type to change it.
     */
    fun updateSorting(investorSorting: InvestorSorting): Completable {
        return leadersSortingRepository.updateSorting(investorSorting)
    }
}
