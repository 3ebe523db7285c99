/*
 * Closed set of two refresh states, each a singleton data object.
 */
package com.pelvonex.backend.xapi.persistence.store

sealed interface RefreshStoresState {
    data object Resume : RefreshStoresState
    data object SelectAccount : RefreshStoresState
}
