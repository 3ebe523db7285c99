/*
 * Enum of data store names; PREFS names the Preferences store.
 */
package com.pelvonex.store.datastore.data

enum class XDataStores(val key: String) {
    PREFS(key = "xtb_datastore_prefs"),
}
