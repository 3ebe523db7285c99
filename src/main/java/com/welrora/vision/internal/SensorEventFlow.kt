package com.welrora.vision.internal

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

internal class SensorEventFlow(
    private val sensorManager: SensorManager,
    private val samplingDelay: Int = 20,
    override val coroutineContext: CoroutineContext
) : FlowProducer<FloatArray>(), SensorEventListener {

    override fun onStart() {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
        // Android reads samplingDelay as a period in microseconds.
        sensorManager.registerListener(this, sensor, samplingDelay)
    }

    override fun onStop() = sensorManager.unregisterListener(this)

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent?) {
        // Null events are ignored.
        event ?: return
        val values = event.values.copyOf()
        // emit suspends, so each event is emitted in its own coroutine instead of the sensor
        // callback. A copy of the values array is passed on.
        launch { emit(values) }
    }
}
