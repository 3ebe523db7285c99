/*
 * Lets a holder expose its current state, its mutable flow and an update that applies a reducer.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.flow.MutableStateFlow

interface StateHolder2<S> {
    val value: S

    fun update(reducer: (S) -> S)

    val stateFlow: MutableStateFlow<S>
}
