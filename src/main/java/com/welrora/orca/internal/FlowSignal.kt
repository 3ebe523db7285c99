package com.welrora.orca.internal

/**
 * An effect the document and identity flows hand their navigation coordinator.
 */
interface FlowSignal : FlowDelegate

/** Asks for the camera permission rationale popup. */
internal data object PermissionRationaleEffect : FlowSignal
