/*
 * Holds the leaderboard sorting in a store that starts at DEFAULT and is given the main scheduler.
 * Updates are written into it, and observers read it through an Observable view.
 */
package com.pelvonex.social.data.leaderboard.leaders.sorting.repo

import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One sorting for the app's lifetime, starting at DEFAULT, as the following list's store keeps it.
 */
@Singleton
internal class LeadersSortingRepository @Inject constructor(
    schedulersFacade: ISchedulersFacade
) : ILeadersSortingRepository {

    private val sortingStore = BehaviorStore.createDefault(
        InvestorSorting.DEFAULT,
        schedulersFacade.getMainScheduler()
    )

    /**
     * fromCallable puts off the write until subscription, so an update that is never subscribed to
     * changes nothing.
     */
    override fun updateSorting(investorSorting: InvestorSorting): Completable =
        Completable.fromCallable { sortingStore.accept(investorSorting) }

    /**
     * hide() gives callers only the Observable and not the store's accept.
     */
    override fun observeSorting(): Observable<InvestorSorting> = sortingStore.hide()
}
