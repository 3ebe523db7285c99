package com.welrora.core.internal.devicedata

import androidx.annotation.RestrictTo
import kotlinx.serialization.Serializable

/**
 * A single sample of device motion data.
 *
 * @property attitude Attitude values.
 * @property rotationRate Rotation rate values.
 * @property gravity Gravity vector.
 * @property acceleration Acceleration values.
 * @property heading Heading value.
 * @property timestamp Milliseconds. Serialized as seconds in the wire format.
 */
@Serializable
@RestrictTo
public data class MotionFrame(
    val attitude: List<Double>,
    val rotationRate: List<Double>,
    val gravity: List<Double>,
    val acceleration: List<Double>,
    val heading: Double,
    @Serializable(with = MotionTimestampSerializer::class)
    val timestamp: Long,
)
