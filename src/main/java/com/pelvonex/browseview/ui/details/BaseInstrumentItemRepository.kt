/*
 * Keeps an item list in a BehaviorStore tied to the main scheduler; setItems pushes a whole
 * replacement list, and observeItems hands the store out through hide() as a plain Observable.
 */
package com.pelvonex.browseview.ui.details

import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable

abstract class BaseInstrumentItemRepository<T>(schedulersFacade: ISchedulersFacade) {

    val store = BehaviorStore.create<List<T>>(scheduler = schedulersFacade.getMainScheduler())

    fun observeItems(): Observable<List<T>> = store.hide()

    fun setItems(items: List<T>) = store.accept(items)
}
