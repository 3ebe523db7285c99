package com.welrora.orca.internal

/**
 * Whether the flow may ask for the device's location.
 */
internal sealed interface LocationItem {
    data object Granted : LocationItem

    class Denied(val reason: String? = null) : LocationItem

    /** A location was captured; the flow exits back with it. */
    class Item : LocationItem

    /** Nothing was captured; the empty screen shows. */
    data object Empty : LocationItem

    /** The capture was uploaded. */
    class Uploaded : LocationItem
}
