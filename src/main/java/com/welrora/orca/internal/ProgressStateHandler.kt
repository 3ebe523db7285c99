package com.welrora.orca.internal

/** Gives the reducer that shows (true) or ends (false) an action in progress on a form. */
internal interface ProgressStateHandler<S> {
    fun setProgressing(updateProgress: Boolean): (S) -> S
}
