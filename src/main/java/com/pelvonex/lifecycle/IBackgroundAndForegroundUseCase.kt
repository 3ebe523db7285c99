/*
 * Declares how a return to the foreground is detected, both as a flow and as a test on two
 * consecutive timed events.
 */
package com.pelvonex.lifecycle

import io.reactivex.rxjava3.schedulers.Timed
import kotlinx.coroutines.flow.Flow

interface IBackgroundAndForegroundUseCase {

    fun emitOnForegroundTransition(): Flow<Unit>

    fun isForegroundTransition(
        old: Timed<IBackgroundAndForegroundDetector.Event>,
        new: Timed<IBackgroundAndForegroundDetector.Event>
    ): Boolean
}
