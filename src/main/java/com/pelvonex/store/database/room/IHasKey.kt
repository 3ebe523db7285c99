/*
 * Lets generic code read the identifying key of any entity as type K.
 */
package com.pelvonex.store.database.room

interface IHasKey<K> {
    val key: K
}
