package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
internal fun StateHolder2.viewStateValue(): ScreenState2 {
    // Reading state through collectAsState makes the calling composable recompose whenever
    // stateFlow emits.
    val state = this.stateFlow.collectAsState()
    return state.value
}
