package com.pelvonex.monitoring.analytics.singleEventVerifier

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import io.reactivex.rxjava3.core.Completable

/**
 * Sends an event at most once, using a tracked flag stored under the event name.
 */
interface ISingleEventVerifier {
    /**
     * Calls [sendAction] with [event] unless the event is already marked as tracked,
     * then marks the event as tracked in the data store.
     * @param event event to send only once
     * @param sendAction action that sends the event
     */
    fun sendSingleEvent(event: DeprecatedEvent, sendAction: (DeprecatedEvent) -> Unit): Completable
}
