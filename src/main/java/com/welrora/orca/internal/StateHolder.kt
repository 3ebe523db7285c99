package com.welrora.orca.internal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Gives the state a screen starts with.
 */
interface InitialStateProvider<S> {
    val initialState: S
}

/**
 * Holds a screen's state: the presenter changes it with [update], the screen observes [state].
 */
open class StateHolder<S>(initialState: S) : StateHolder2<S> {

    constructor(stateProvider: InitialStateProvider<S>) : this(stateProvider.initialState)

    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    override val value: S get() = mutableState.value

    override val stateFlow: MutableStateFlow<S> get() = mutableState

    override fun update(reducer: (S) -> S) = mutableState.update(reducer)
}
