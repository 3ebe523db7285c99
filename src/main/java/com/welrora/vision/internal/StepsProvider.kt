/*
 * Keeps the latest magnitude from the gyroscope and the accelerometer flows, each set by its own
 * collector, and isSteady compares both against fixed limits. Values stay zero until start
 * launches the collectors. Stop cancels the collectors and resets both values to zero, so a
 * stopped provider reads as steady.
 */
package com.welrora.vision.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt

/**
 * Whether the device is held steady, from the gyroscope and the linear accelerometer: steady while
 * the last rotation rate and the last acceleration both stay under their limits.
 */
internal class StepsProvider(
    private val context: CoroutineContext,
    private val gyroscope: GyroscopeFlow,
    private val accelerometer: SensorEventFlow,
) : Startable {
    @Volatile
    private var rotation = 0f

    @Volatile
    private var acceleration = 0f

    private var job: Job? = null

    val isSteady: Boolean
        get() = rotation < MAX_ROTATION_RAD_PER_S && acceleration < MAX_ACCELERATION_M_PER_S2

    override fun start() {
        // Calling start twice is a no-op; only stop clears the job.
        if (job != null) return
        job = CoroutineScope(context).launch {
            gyroscope.flow.onEach { rotation = it.magnitude() }.launchIn(this)
            accelerometer.flow.onEach { acceleration = it.magnitude() }.launchIn(this)
        }
    }

    override fun stop() {
        job?.cancel()
        job = null
        rotation = 0f
        acceleration = 0f
    }

    /**
     * Euclidean length of the first three values: 0.3, 0.4 and 0 give 0.5, which fails the
     * rotation check, since that check needs a value strictly below 0.5.
     */
    private fun FloatArray.magnitude(): Float = sqrt(take(3).sumOf { (it * it).toDouble() }).toFloat()

    private companion object {
        const val MAX_ROTATION_RAD_PER_S = 0.5f
        const val MAX_ACCELERATION_M_PER_S2 = 1.0f
    }
}
