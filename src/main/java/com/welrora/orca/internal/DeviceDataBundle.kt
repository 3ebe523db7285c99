package com.welrora.orca.internal

import com.welrora.core.DeviceMetadata
import com.welrora.core.location.Coordinate

/**
 * The device metadata sent with the flow's results; a capture's location replaces the last one
 * when the capture has one.
 */
internal class DeviceDataBundle(val metadata: DeviceMetadata = DeviceMetadata()) {
    fun updateDeviceData(location: Coordinate?) {
        if (location != null) metadata.location = location
    }
}
