/*
 * Streams gyroscope readings as a flow. Starting registers this object as a sensor listener at the
 * given sampling delay. Each event's values are then copied and emitted from a new coroutine on
 * the given context. Stopping unregisters the listener.
 */
package com.welrora.vision.internal

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A [FlowProducer] that emits gyroscope events.
 */
internal class GyroscopeFlow(
    private val sensorManager: SensorManager,
    private val samplingDelay: Int = 20,
    override val coroutineContext: CoroutineContext,
) : FlowProducer<FloatArray>(), SensorEventListener {

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            // The values are copied because the sensor framework may reuse the event object after
            // this callback returns.
            val values = event.values.copyOf()
            launch {
                emit(values)
            }
        }
    }

    override fun onStart() {
        val gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        sensorManager.registerListener(this, gyroscopeSensor, samplingDelay)
    }

    override fun onStop() {
        sensorManager.unregisterListener(this)
    }
}
