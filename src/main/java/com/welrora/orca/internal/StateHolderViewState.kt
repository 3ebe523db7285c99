package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/** The holder's current state; the calling composable recomposes whenever it changes. */
@Composable
internal fun <S> StateHolder<S>.viewStateValue(): S = state.collectAsState().value
