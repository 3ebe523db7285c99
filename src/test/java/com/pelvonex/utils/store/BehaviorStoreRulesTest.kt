/*
 * Tests BehaviorStore with a trampoline scheduler, so every update reaches the subscriber
 * synchronously on the calling thread.
 */
package com.pelvonex.utils.store

import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The list stores the screens keep their selections in: each update emits a fresh list. */
class BehaviorStoreRulesTest {

    @Test
    fun updateEmitsACopyAndKeepsTheEmittedListUnchanged() {
        val store = BehaviorStore.createDefault(listOf(1, 2), Schedulers.trampoline())
        val seen = mutableListOf<List<Int>>()
        // Subscribing first delivers the current list [1, 2].
        store.subscribe { seen += it }

        // remove(1) removes the element 1, not index 1, so [1, 2] becomes [2] and then [2, 3].
        store.update { it.remove(1); it.add(3) }
        store.update { it.clear() }

        // The first emitted list is still [1, 2] after both updates, so each update changes a new
        // list and never the one already emitted.
        assertEquals(listOf(listOf(1, 2), listOf(2, 3), emptyList<Int>()), seen)
        assertEquals(emptyList<Int>(), store.getValue())
    }

    @Test(expected = IllegalStateException::class)
    fun emptyStoreHasNoValueToUpdate() {
        val store = BehaviorStore.create<List<String>>(Schedulers.trampoline())
        assertNull(store.getValueOrNull())
        // A store created without a value reports null, and update then throws
        // IllegalStateException because there is no list to change.
        store.update { it.add("x") }
    }
}
