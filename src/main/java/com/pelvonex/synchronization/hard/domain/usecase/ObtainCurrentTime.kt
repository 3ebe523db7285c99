/*
 * Converts the provider's millisecond clock reading into a Duration, reading the clock again on
 * every access of currentTime.
 */
package com.pelvonex.synchronization.hard.domain.usecase

import javax.inject.Inject
import com.pelvonex.utils.android.TimeProvider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal class ObtainCurrentTime @Inject constructor(private val timeProvider: TimeProvider) {
    val currentTime: Duration
        get() = timeProvider.getCurrentTimeMillis().milliseconds
}
