/*
 * Lets callers register a Marker and observe the upload's view state.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.flow.StateFlow

interface UploadDataManager {
    fun register(marker: Marker)

    val state: StateFlow<UploadIdvPartsViewState>
}
