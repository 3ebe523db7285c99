/*
 * Extends the keyed-entity contract with a timestamp read as a Long.
 */
package com.pelvonex.store.database.room

interface IHasKeyAndTimestamp<K> : IHasKey<K> {
    val timestamp: Long
}
