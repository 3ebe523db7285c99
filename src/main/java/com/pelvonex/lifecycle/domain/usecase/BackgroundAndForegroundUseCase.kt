/*
 * Turns the detector's timed lifecycle events into a flow that emits Unit each time a background
 * event is directly followed by a foreground event.
 */
package com.pelvonex.lifecycle.domain.usecase

import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.lifecycle.IBackgroundAndForegroundUseCase
import io.reactivex.rxjava3.schedulers.Timed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.rx3.asFlow
import javax.inject.Inject

class BackgroundAndForegroundUseCase @Inject constructor(private val backgroundForegroundDetector: IBackgroundAndForegroundDetector) :
    IBackgroundAndForegroundUseCase {

    /**
     * If both collections see events B, F, F, B, F, the pairs are (B,F), (F,F), (F,B), (B,F),
     * giving two emissions; a lone first event never emits because it has no predecessor.
     */
    override fun emitOnForegroundTransition(): Flow<Unit> {
        val flow = backgroundForegroundDetector.observeTimedEvents().asFlow()
        // Pair each event with the one before it
        return flow
            .drop(1)
            .zip(flow) { new, old -> isForegroundTransition(old, new) }
            .filter { it == true }
            .map { }
    }

    /**
     * Only the event values are compared and the timestamps are ignored, so F after F gives false.
     */
    override fun isForegroundTransition(
        old: Timed<IBackgroundAndForegroundDetector.Event>,
        new: Timed<IBackgroundAndForegroundDetector.Event>
    ): Boolean {
        return old.value() == IBackgroundAndForegroundDetector.Event.ENTER_BACKGROUND
                && new.value() == IBackgroundAndForegroundDetector.Event.ENTER_FOREGROUND
    }
}
