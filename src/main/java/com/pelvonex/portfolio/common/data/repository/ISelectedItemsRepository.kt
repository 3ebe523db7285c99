/*
 * Contract for a set of selected item ids that can be toggled, replaced, cleared and observed.
 */
package com.pelvonex.portfolio.common.data.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ISelectedItemsRepository {

    fun toggleItem(itemId: Long): Completable
    fun observeItems(): Observable<List<Long>>
    fun setItems(itemIds: List<Long>): Completable
    fun clearItems(): Completable

}
