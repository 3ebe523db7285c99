/*
 * Object with no members; it declares no data store keys.
 */
package com.pelvonex.store.datastore.data

object DataStoreKeys
