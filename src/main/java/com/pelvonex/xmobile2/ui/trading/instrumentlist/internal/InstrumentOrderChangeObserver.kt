package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Whether the user is moving a row of an instrument list. A move that ends (moving goes from true
 * to false) is an order change.
 */
class InstrumentOrderChangeObserver @Inject constructor() {
    private val moving = BehaviorSubject.createDefault(false)

    fun setMoving(isMoving: Boolean) {
        moving.onNext(isMoving)
    }

    fun observeMoving(): Observable<Boolean> = moving.distinctUntilChanged()

    fun observeOrderChanges(): Observable<Unit> =
        observeMoving()
            .buffer(2, 1)
            .filter { it.size == 2 && it[0] && !it[1] }
            .map { }
}
