/*
 * Counts subscriptions per Element and, within it, per key, so callers learn which keys became
 * wanted for the first time or stopped being wanted. Each element has a SubscriptionKeyCounter
 * that maps a key to its count. register and unregister return only the keys whose state changed,
 * or null when none did. Once no key of an element stays active, its counter and fields are
 * removed. fieldsByElement keeps the first field list registered for each element.
 */
package com.pelvonex.backend.xapi.xapi5.subscription.repo.key

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

internal class KeySubscriptionRepository : IKeySubscriptionRepository {

    val fieldsByElement = ConcurrentHashMap<Element, List<String>>()
    private val counters = ConcurrentHashMap<Element, SubscriptionKeyCounter>()

    fun clear() {
        fieldsByElement.clear()
        counters.clear()
    }

    /**
     * Mark element & key as desired by client.
     *
     * @return keys that are first desired by client.
     *         Null if no hit.
     */
    fun register(element: Element, keys: List<String>, fields: List<String>): List<String>? {
        require(keys.isEmpty().not()) { "empty key list is not allowed, for this scenario use SubscriptionRepository" }

        fieldsByElement.putIfAbsent(element, fields)
        val counter = counters.getOrPut(element) { SubscriptionKeyCounter() }

        // Example: for keys [a, b] where a is already counted, both counts rise and only [b] is
        // returned.
        return keys.filter(counter::acquire).nullIfEmpty()
    }

    fun getActiveKeys(): Map<Element, Set<String>> {
        val activeKeys = LinkedHashMap<Element, Set<String>>()
        counters.forEach { activeKeys[it.key] = it.value.getActiveKeys() }
        return activeKeys.filter { it.value.isNotEmpty() }
    }

    /**
     * Unmark element & key as desired by client.
     *
     * @return keys that are no longer desired by client.
     *         Null if no hit.
     */
    fun unregister(element: Element, keys: List<String>): List<String>? {
        require(keys.isEmpty().not()) { "empty key list is not allowed, for this scenario use SubscriptionRepository" }
        // For an unknown element, the fresh empty counter is created here and then removed again
        // by the emptiness check below.
        val counter = counters.getOrPut(element) { SubscriptionKeyCounter() }

        val result = keys.filter(counter::release).nullIfEmpty()
        // Example: with a counted once and b twice, releasing [a, b] returns [a], and the element
        // stays because b is still active.
        if (counter.getActiveKeys().isEmpty()) {
            counters.remove(element)
            fieldsByElement.remove(element)
        }
        return result
    }

    private class SubscriptionKeyCounter {
        private val counts = ConcurrentHashMap<String, Int>()

        private fun decrementKey(key: String, count: Int): Boolean {
            // A count of 1 drops to 0 and the key is removed, which returns true. A higher count
            // only goes down by one and returns false.
            counts[key] = if (count > 0) count - 1 else count
            if (counts.getOrPut(key) { 0 } < 1) {
                counts.remove(key)
                return true
            }
            return false
        }

        fun release(key: String): Boolean {
            // A key that is missing or has no positive count is removed and reports false, so
            // releasing a key that is not held changes no count.
            return counts[key]?.takeIf { it > 0 }?.let { decrementKey(key, it) } ?: run {
                counts.remove(key)
                false
            }
        }

        /** @return true when the key was not counted before */
        fun acquire(key: String): Boolean {
            val count = counts[key]
            if (count == null) {
                counts[key] = 1
                return true
            }
            counts[key] = count + 1
            return false
        }

        /**
         * Only keys with a positive count are returned; the result is empty when the element has
         * no wanted keys.
         */
        fun getActiveKeys(): Set<String> = counts.filterValues { it > 0 }.keys
    }
}

/**
 * Turns an empty filter result into null, so callers get null when no key changed state.
 */
private fun List<String>.nullIfEmpty(): List<String>? = takeIf { it.isEmpty().not() }
