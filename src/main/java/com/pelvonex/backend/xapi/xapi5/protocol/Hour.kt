/*
 * One day's period, given by a day number and from-to bounds.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

data class Hour(
    val day: Int,
    val from: Long,
    val to: Long
)
