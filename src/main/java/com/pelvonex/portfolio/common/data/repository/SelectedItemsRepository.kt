/*
 * Keeps the selected item ids in a BehaviorSubject seeded with an empty list, so observers get the
 * current selection on subscribe. Each mutation is wrapped in Completable.fromAction and runs only
 * on subscription. Toggling builds on the latest value, while setItems and clearItems replace it
 * outright.
 */
package com.pelvonex.portfolio.common.data.repository

import javax.inject.Inject
import com.pelvonex.portfolio.common.data.model.SelectedItemsRepositoryException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class SelectedItemsRepository @Inject constructor() : ISelectedItemsRepository {
    private val itemsSubject: BehaviorSubject<List<Long>> =
        BehaviorSubject.createDefault(emptyList())

    override fun toggleItem(itemId: Long): Completable {
        return Completable.fromAction {
            emitToggledItem(itemId)
        }
    }

    override fun observeItems(): Observable<List<Long>> = itemsSubject

    override fun setItems(itemIds: List<Long>): Completable {
        return Completable.fromAction {
            emitItems(itemIds)
        }
    }

    override fun clearItems(): Completable {
        return Completable.fromAction {
            emitEmptyItems()
        }
    }

    // Adds the item if it is not selected yet, otherwise removes it.
    private fun emitToggledItem(itemId: Long) {
        // The subject is seeded, so the null branch throws only if it holds no value. toMutableSet
        // drops duplicates and keeps first-seen order.
        val currentItemIds = itemsSubject.value?.toMutableSet()
            ?: throw SelectedItemsRepositoryException("SelectedItemsSubject is null")

        // add returns false when the id is already present, which triggers the removal. Example:
        // from [1, 2], toggling 2 emits [1] and toggling 3 emits [1, 2, 3].
        if (currentItemIds.add(itemId).not()) {
            currentItemIds.remove(itemId)
        }

        itemsSubject.onNext(currentItemIds.toList())
    }

    private fun emitItems(itemIds: List<Long>) {
        // The list is emitted as given, duplicates included.
        itemsSubject.onNext(itemIds)
    }

    private fun emitEmptyItems() {
        itemsSubject.onNext(emptyList())
    }
}
