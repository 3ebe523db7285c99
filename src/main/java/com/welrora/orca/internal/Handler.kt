package com.welrora.orca.internal

/**
 * Receives the events of one kind, e.g. a screen's analytics or item events.
 */
fun interface Handler<T> {
    fun onEvent(event: T)
}
