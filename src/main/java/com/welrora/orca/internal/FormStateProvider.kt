package com.welrora.orca.internal

/**
 * Gives a form screen its state as first shown.
 */
interface FormStateProvider {
    fun getState(): Any?
}
