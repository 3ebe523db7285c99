/*
 * Streams the following list and reloads it from the repository whenever the stored sorting
 * changes.
 */
package com.pelvonex.social.domain.usecase.leaderboard.following

import com.pelvonex.social.data.leaderboard.following.repo.IFollowingRepository
import com.pelvonex.social.domain.usecase.leaderboard.following.sorting.FollowingSortingUseCase

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class GetFollowing @Inject constructor(
    private val repository: IFollowingRepository,
    private val sortingUseCase: FollowingSortingUseCase
) {

    /**
     * An equal repeated sorting triggers no reload, and switchMap drops an older sorting's pending
     * load, so only the latest list is emitted.
     */
    fun getFollowing() =
        sortingUseCase.getSortingUpdates()
            .distinctUntilChanged()
            .switchMap { sorting -> repository.getFollowing(sorting).toObservable() }
}
