/*
 * Contract for starting and stopping location delivery. It exposes the latest coordinate and holds
 * the success callback only softly.
 */
package com.welrora.core.location.internal

import com.welrora.core.location.Coordinate
import java.lang.ref.SoftReference

internal interface LocationFetcher {
    val location: Coordinate?

    fun startFetching(
        success: SoftReference<(location: Coordinate) -> Unit>,
        failure: (Throwable) -> Unit,
    )

    fun stop()
}
