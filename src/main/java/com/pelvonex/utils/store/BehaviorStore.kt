/*
 * Wraps a BehaviorRelay as a Relay that keeps the latest accepted value and replays it to each new
 * subscriber, delivering on the scheduler given at creation. Values go in through accept and come
 * out through subscription or the synchronous getters.
 */
package com.pelvonex.utils.store

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler

class BehaviorStore<T : Any> private constructor(
    private val relay: BehaviorRelay<T>,
    private val scheduler: Scheduler
) : Relay<T>() {

    companion object {

        /**
         * @param scheduler which would be used for observation
         */
        fun <T : Any> create(scheduler: Scheduler): BehaviorStore<T> {
            val relay = BehaviorRelay.create<T>()
            return BehaviorStore(relay, scheduler)
        }

        /**
         * @param scheduler which would be used for observation
         */
        fun <T : Any> createDefault(defaultValue: T, scheduler: Scheduler): BehaviorStore<T> {
            val relay = BehaviorRelay.createDefault(defaultValue)
            return BehaviorStore(relay, scheduler)
        }
    }

    override fun accept(value: T) {
        relay.accept(value)
    }

    override fun hasObservers(): Boolean = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) {
        // Each subscriber gets its own observeOn chain, so even the replayed latest value arrives
        // asynchronously on the scheduler, not on the subscribing thread.
        relay.observeOn(scheduler).subscribe(observer)
    }

    fun getValue(): T {
        return relay.value ?: throw IllegalStateException(
            "BehaviorStore do not have value"
        )
    }

    /**
     * Returns null instead of throwing when nothing has been accepted yet.
     */
    fun getValueOrNull(): T? {
        return if (hasValue()) {
            try {
                getValue()
            } catch (ex: Exception) {
                null
            }
        } else {
            null
        }
    }

    fun hasValue(): Boolean {
        return relay.hasValue()
    }
}
