/*
 * Relays menu selections through one publish subject. selectMenuItem pushes an item in, and
 * observeSelectedItem hands out that stream delivered on the main scheduler.
 */
package com.pelvonex.navigationBar.data.repository

import com.pelvonex.navigationBar.domain.model.MenuItemType
import com.pelvonex.navigationBar.domain.repository.IMenuSelectionRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MenuSelectionRepository @Inject constructor(
    private val schedulersFacade: ISchedulersFacade
) : IMenuSelectionRepository {

    /**
     * A PublishSubject keeps no replay, so a subscriber only sees items selected after it
     * subscribes.
     */
    private val itemSubject: Subject<MenuItemType> = PublishSubject.create()

    override fun observeSelectedItem(): Observable<MenuItemType> {
        // observeOn changes only the delivery thread, and onNext still runs on the caller's
        // thread.
        return itemSubject.observeOn(schedulersFacade.getMainScheduler())
    }

    override fun selectMenuItem(item: MenuItemType) {
        itemSubject.onNext(item)
    }
}
