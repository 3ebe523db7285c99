package com.welrora.orca.internal

/**
 * Whether the flow may ask for the device's location.
 */
internal sealed interface LocationItem {
    data object Granted : LocationItem

    class Denied(val reason: String? = null) : LocationItem
}
