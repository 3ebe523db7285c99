/*
 * Read-only contract for following the leaderboard sort order as a stream of InvestorSorting
 * values.
 */
package com.pelvonex.social.domain.usecase.leaderboard.leaders.sorting

import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting

import io.reactivex.rxjava3.core.Observable

interface ILeadersSortingUseCase {

    fun observeSorting(): Observable<InvestorSorting>
}
