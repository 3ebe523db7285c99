/*
 * Keeps the current InvestorSorting in memory, starting from InvestorSorting.DEFAULT, and
 * publishes every change as a stream. Being a singleton, every injection point shares this one
 * value, so an update made through any repository reaches all observers.
 */
package com.pelvonex.social.data.leaderboard.following.sorting.store

import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class FollowingSortingDataStore @Inject constructor(
    schedulerFacade: ISchedulersFacade
) : IFollowingSortingDataStore {

    /**
     * The main scheduler from the facade is supplied when the store is created, together with the
     * starting value.
     */
    private val sortingStore = BehaviorStore.createDefault(
        InvestorSorting.DEFAULT,
        schedulerFacade.getMainScheduler()
    )

    override fun updateSorting(filter: InvestorSorting): Completable {
        // fromCallable is lazy, so accept runs only when the returned Completable is subscribed;
        // an unsubscribed result changes nothing.
        return Completable.fromCallable { sortingStore.accept(filter) }
    }

    override fun observeSorting(): Observable<InvestorSorting> {
        // Callers get only an Observable view, so new values can enter only through updateSorting.
        return sortingStore.hide()
    }
}
