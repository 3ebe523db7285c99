/*
 * Counts subscriptions per Element so callers can tell when the first subscriber arrives and when
 * the last one leaves. register and unregister share the counters map. fieldsByElement keeps the
 * field list from the first registration of each element. getActiveElements reports only elements
 * with a positive count, and clear drops both maps.
 */
package com.pelvonex.backend.xapi.xapi5.subscription.repo

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

internal class SubscriptionRepository : ISubscriptionRepository {

    val fieldsByElement = ConcurrentHashMap<Element, List<String>>()
    private val counters = ConcurrentHashMap<Element, AtomicInteger>()

    fun clear() {
        fieldsByElement.clear()
        counters.clear()
    }

    /**
     * Register subscription for a particular Element.
     *
     * @return true - this is the first element subscription request
     */
    fun register(element: Element, fields: List<String>): Boolean {
        // A later registration keeps the first field list and ignores its own.
        fieldsByElement.putIfAbsent(element, fields)

        // Example: a count of 0 becomes 1 and returns true; a count of 1 becomes 2 and returns
        // false.
        return counters.getOrPut(element) { AtomicInteger(0) }.getAndIncrement() == 0
    }

    fun getActiveElements(): Set<Element> {
        val activeElements = LinkedHashMap<Element, AtomicInteger>()
        counters.forEach {
            if (it.value.get() > 0) activeElements[it.key] = it.value
        }
        return activeElements.keys.toSet()
    }

    /**
     * Unregister subscription for a particular Element.
     *
     * @return true - this is the last element subscription request
     */
    fun unregister(element: Element): Boolean {
        val counter = counters.getOrPut(element) { AtomicInteger(0) }
        val previous = counter.get()
        val current = counter.decrementAndGet()
        // An unregister without a matching register would leave the count at -1, so the count is
        // reset to 0 and the element's fields are dropped.
        if (current < 0) {
            counter.set(0)
            fieldsByElement.remove(element)
        }
        // Example: from a count of 1, previous is 1 and the count is now 0, so the result is true;
        // from 0 the result is false.
        return previous != 0 && counter.get() == 0
    }
}
