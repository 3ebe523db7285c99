package com.welrora.orca.internal

/**
 * Shared singleton marker; passing it to a completion handler asks for no callbacks.
 */
object NoOpCallbacks : Marker3, Marker
