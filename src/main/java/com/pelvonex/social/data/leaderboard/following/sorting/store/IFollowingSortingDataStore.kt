/*
 * Abstraction over the sorting holder that the repository delegates to: writes are Completable and
 * reads are an Observable stream of InvestorSorting.
 */
package com.pelvonex.social.data.leaderboard.following.sorting.store

import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IFollowingSortingDataStore {
    fun updateSorting(filter: InvestorSorting):Completable
    fun observeSorting(): Observable<InvestorSorting>
}
