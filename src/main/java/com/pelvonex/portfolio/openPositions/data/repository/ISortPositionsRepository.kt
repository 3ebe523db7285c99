/*
 * Contract for storing and watching the open-positions sort field and sort direction separately:
 * each setter returns a Completable, and each has its own Observable for watching the stored
 * value.
 */
package com.pelvonex.portfolio.openPositions.data.repository

import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ISortPositionsRepository {
    fun setOrderOption(newOrderOption: OrderOption): Completable
    fun observeOrderOption(): Observable<OrderOption>

    fun setSortOption(newSortOption: SortOption): Completable
    fun observeSortOption(): Observable<SortOption>
}
