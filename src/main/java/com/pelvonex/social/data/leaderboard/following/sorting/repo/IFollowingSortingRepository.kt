/*
 * Contract for setting an InvestorSorting and watching its value over time; updates return a
 * Completable so callers can chain further work after them.
 */
package com.pelvonex.social.data.leaderboard.following.sorting.repo

import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IFollowingSortingRepository {

    fun updateSorting(filter: InvestorSorting): Completable

    fun observeSorting(): Observable<InvestorSorting>
}
