package com.welrora.core.location

/**
 * 1000.0 is outside valid latitude and longitude ranges, so never real.
 */
internal val defaultCoordinate: Coordinate = Coordinate(1000.0, 1000.0)
