package com.welrora.orca.internal

/**
 * Says whether a step of the personal details flow is left out, e.g. because the document
 * already gave its value. [forward] is true when moving on to the step, false when coming back.
 */
internal fun interface SkipStepUseCase {
    fun shouldSkip(forward: Boolean): Boolean
}
