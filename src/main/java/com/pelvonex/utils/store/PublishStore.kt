package com.pelvonex.utils.store

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import com.pelvonex.utils.schedulers.ISchedulersFacade

import io.reactivex.rxjava3.core.Observable

/**
 * Store backed by a serialized [PublishRelay]; observers receive only values accepted after they subscribe.
 */
open class PublishStore<T> : Store<T> {

    /**
     * Serialized so accept can be called from several threads at once.
     */
    private val relay: Relay<Any> = PublishRelay.create<Any>().toSerialized() // thread-safe

    override fun accept(value: Any) {
        relay.accept(value)
    }

    override fun observe(schedulersFacade: ISchedulersFacade): Observable<Any> {
        // hide() stops callers casting the result back to the relay and pushing values into it.
        return relay.hide().observeOn(schedulersFacade.getMainScheduler())
    }
}
