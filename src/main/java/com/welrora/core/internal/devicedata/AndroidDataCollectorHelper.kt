package com.welrora.core.internal.devicedata

import android.content.Context
import android.hardware.SensorManager
import androidx.annotation.RestrictTo
import kotlinx.coroutines.CoroutineScope

/**
 * What the device data collectors of a session take from Android: the sensors, and the scope they
 * sample in (it ends with the session).
 */
@RestrictTo
class AndroidDataCollectorHelper(context: Context, val coroutineScope: CoroutineScope) {
    val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
}
