/*
 * Reads and writes the location stored on the device metadata, so each location update replaces
 * the stored coordinate, including with null.
 */
package com.welrora.orca.internal

import com.welrora.core.DeviceMetadata
import com.welrora.core.location.Coordinate

internal class DeviceLocationProvider(private var metadata: DeviceMetadata) : LocationListener {
    override fun getLocation(): Coordinate? = metadata.location

    override fun onLocationChanged(coordinate: Coordinate?) {
        metadata.location = coordinate
    }
}
