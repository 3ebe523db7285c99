package com.welrora.orca.internal

import com.welrora.core.location.Coordinate

/**
 * The device's location, handed to the view completion handler that starts the signature.
 */
internal class LocationParams(val coordinate: Coordinate) : Marker
