/*
 * Passes sorting writes and subscriptions straight through to the injected data store. It adds no
 * logic, caching or thread switching of its own, so callers get exactly the replay and ordering
 * that the store provides.
 */
package com.pelvonex.social.data.leaderboard.following.sorting.repo

import com.pelvonex.social.data.leaderboard.following.sorting.store.IFollowingSortingDataStore
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

internal class FollowingSortingRepository @Inject constructor(
    private val dataStore: IFollowingSortingDataStore
) : IFollowingSortingRepository {

    /**
     * The Completable is returned untouched, so the update takes effect only when the caller
     * subscribes to it.
     */
    override fun updateSorting(filter: InvestorSorting): Completable = dataStore.updateSorting(filter)
    override fun observeSorting(): Observable<InvestorSorting> = dataStore.observeSorting()
}
