/*
 * Reads the holder's StateFlow as Compose state, recomposing the caller on each new value.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
internal fun <S> StateHolder2<S>.viewStateValue(): S {
    val state = this.stateFlow.collectAsState()
    return state.value
}
