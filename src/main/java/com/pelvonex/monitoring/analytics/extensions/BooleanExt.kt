/*
 * Formats a Boolean as the label On for true, Off for false.
 */
package com.pelvonex.monitoring.analytics.extensions

fun Boolean.toOnOff(): String = when (this) {
    true -> "On"
    false -> "Off"
}
