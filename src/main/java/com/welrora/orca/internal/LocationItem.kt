package com.welrora.orca.internal

/**
 * Whether the flow may ask for the device's location.
 * A flow step's outcome ([BaseFlow]): the selfie's upload completes with [Uploaded], which its screen hands on.
 */
internal sealed interface LocationItem : BaseFlow {
    data object Granted : LocationItem

    class Denied(val reason: String? = null) : LocationItem

    /** A location was captured; the flow exits back with it. */
    class Item : LocationItem

    /** Nothing was captured; the empty screen shows. */
    data object Empty : LocationItem

    /** The capture was uploaded. */
    class Uploaded : LocationItem
}
