/*
 * Provides a cold Flow that emits the current time once at once, then at each following full
 * minute. Every collector gets its own timer, and the loop runs until the collector cancels.
 */
package com.pelvonex.instrumentinfo.data.repository

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.repository.locale.GetCurrentTime
import com.pelvonex.instrumentinfo.ui.DateTools
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTimeEveryMinute @Inject constructor(private val getCurrentTime: GetCurrentTime) {

    fun observeEveryMinute(): Flow<LocalDateTime> = flow {
        // Worked example: a start at 10:15:42.300 emits at once, then waits 17,700 ms until
        // 10:16:00. After that it emits once every minute.
        val firstTime = getCurrentTime.now()
        emit(firstTime)
        // wait until the start of the next full minute
        delay(
            DateTools.toEpochMillis(
                firstTime
                    .withSecond(0)
                    .withNano(0)
                    .plusMinutes(1)
            ) - DateTools.toEpochMillis(firstTime)
        )
        while (true) {
            emit(getCurrentTime.now())
            // The fixed 60 s wait does not count the time spent emitting, so later ticks can drift
            // a little past the minute boundary.
            delay(60_000)
        }
    }
}
