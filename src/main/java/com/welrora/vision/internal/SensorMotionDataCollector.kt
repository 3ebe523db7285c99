/*
 * Records device motion while started. Listener callbacks store the newest reading per sensor
 * type, and a coroutine turns those readings into a MotionFrame every 100 ms. stop cancels
 * sampling, unregisters and returns the collected frames, clearing them. The map of readings is
 * locked between the sensor callbacks and the sampler, and the frame list is locked between the
 * sampler and stop.
 */
package com.welrora.vision.internal

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.welrora.core.internal.devicedata.MotionDataCollector
import com.welrora.core.internal.devicedata.MotionFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Samples attitude, rotation rate, gravity and acceleration ten times a second while started.
 * With includeMotionData off it collects nothing.
 */
internal class SensorMotionDataCollector(
    private val sensorManager: SensorManager,
    private val context: CoroutineContext,
    private val enabled: Boolean,
) : MotionDataCollector, SensorEventListener {
    /**
     * Keyed by sensor type. The values are cloned on arrival so a later event cannot change a
     * stored array.
     */
    private val latest = HashMap<Int, FloatArray>()
    private val frames = mutableListOf<MotionFrame>()
    private var job: Job? = null

    override fun start() {
        // Does nothing when disabled or already running. When disabled, stop returns an empty
        // list.
        if (!enabled || job != null) return
        // Sensors missing on the device are skipped, and their fields fall back to zeros.
        SENSORS.forEach { type ->
            sensorManager.getDefaultSensor(type)?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
        }
        // Samples until cancelled. The period is 100 ms plus the time each sample takes.
        job = CoroutineScope(context).launch {
            while (isActive) {
                sample()
                delay(SAMPLE_INTERVAL_MS)
            }
        }
    }

    override fun stop(): List<MotionFrame> {
        job?.cancel()
        job = null
        sensorManager.unregisterListener(this)
        // Returns frames only since the previous stop, so a second stop in a row returns an empty
        // list.
        return synchronized(frames) { frames.toList().also { frames.clear() } }
    }

    override fun onSensorChanged(event: SensorEvent) {
        synchronized(latest) { latest[event.sensor.type] = event.values.clone() }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private fun sample() {
        val values = synchronized(latest) { HashMap(latest) }
        // No frame is recorded until the rotation vector has reported at least once.
        val rotation = values[Sensor.TYPE_ROTATION_VECTOR] ?: return
        val matrix = FloatArray(9).also { SensorManager.getRotationMatrixFromVector(it, rotation) }
        val attitude = FloatArray(3).also { SensorManager.getOrientation(matrix, it) }
        // Attitude is azimuth, pitch and roll in radians. Heading is the azimuth in degrees
        // wrapped into 0 to 360, so -90 becomes 270.
        val frame = MotionFrame(
            attitude = attitude.toDoubles(),
            rotationRate = values[Sensor.TYPE_GYROSCOPE].toDoubles(),
            gravity = values[Sensor.TYPE_GRAVITY].toDoubles(),
            acceleration = values[Sensor.TYPE_LINEAR_ACCELERATION].toDoubles(),
            heading = Math.toDegrees(attitude[0].toDouble()).let { (it + 360) % 360 },
            timestamp = System.currentTimeMillis(),
        )
        synchronized(frames) { frames += frame }
    }

    /**
     * Keeps the first three values only. A missing reading becomes three zeros.
     */
    private fun FloatArray?.toDoubles(): List<Double> = this?.take(3)?.map { it.toDouble() } ?: listOf(0.0, 0.0, 0.0)

    private companion object {
        const val SAMPLE_INTERVAL_MS = 100L
        val SENSORS = listOf(Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_GRAVITY, Sensor.TYPE_LINEAR_ACCELERATION)
    }
}
