/*
 * Holds one latitude and longitude pair as plain doubles, compared by value.
 */
package com.welrora.core.location

data class Coordinate(
    val latitude: Double,
    val longitude: Double,
)
