/*
 * Reads and writes the sorting chosen for the following list through the sorting repository.
 * saveSorting stores a new choice, and getSortingUpdates exposes the stream of stored choices that
 * GetFollowing reacts to.
 */
package com.pelvonex.social.domain.usecase.leaderboard.following.sorting

import com.pelvonex.social.data.leaderboard.following.sorting.repo.IFollowingSortingRepository
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import javax.inject.Inject

internal class FollowingSortingUseCase @Inject constructor(private val followingSortingRepository: IFollowingSortingRepository) :
    IFollowingSortingUseCase {

    fun getSortingUpdates() = followingSortingRepository.observeSorting()

    fun saveSorting(investorSorting: InvestorSorting) = followingSortingRepository.updateSorting(investorSorting)
}
