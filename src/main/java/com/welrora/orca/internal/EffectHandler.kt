package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Passes one-off effects (show the keyboard, open the settings...) from a presenter to its screen,
 * each delivered once, in order.
 */
class EffectHandler<E>(private val coroutineScope: CoroutineScope) {

    private val channel = Channel<E>(Channel.BUFFERED)

    val effects: Flow<E> = channel.receiveAsFlow()

    fun emit(effect: () -> E) {
        coroutineScope.launch { channel.send(effect()) }
    }
}
