/*
 * Backs an MVI screen: state sits in a MutableStateFlow exposed read-only as stateFlow, and
 * one-off effects pass through a buffered channel shared as effectFlow. The first collection of
 * either flow calls onStarted, and an atomic flag makes later collections skip it. Subclasses
 * replace state with updateState or updateStateIf and emit effects with pushEffect.
 */
package com.pelvonex.architecture.flow.mvi

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

abstract class BaseMviFlowViewModel<STATE : MviState, EVENT : MviEvent, EFFECT : MviEffect>(
    private val dispatcherProvider: DispatcherProvider,
    val initialState: STATE,
    logger: ILogger,
) : BaseFlowViewModel(logger, dispatcherProvider), IBaseMviFlowViewModel<STATE, EVENT, EFFECT> {
    /**
     * Set by compareAndSet in initializeOnce, so even concurrent first subscribers to both flows
     * run onStarted only once.
     */
    private val started = AtomicBoolean(false)
    private val mutableState = MutableStateFlow(initialState)
    override val stateFlow: StateFlow<STATE> = mutableState
        .withOnSubscribe { initializeOnce() }

    private val effectChannel = Channel<EFFECT>(Channel.BUFFERED)
    /**
     * With replay 0 and WhileSubscribed, effects sent while nobody collects wait in the channel
     * until a subscriber restarts the sharing.
     */
    override val effectFlow: Flow<EFFECT> = effectChannel.receiveAsFlow()
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            0
        )
        .onStart { initializeOnce() }

    private fun initializeOnce() {
        // Ensure we don't initialize more than once
        if (started.compareAndSet(false, true)) {
            onStarted()
        }
    }

    protected open fun onStarted() {}

    /**
     * Helper to get the current state without subscribing.
     * Uses [StateFlow.value] which is synchronized and safe.
     */
    protected val currentState: STATE
        get() = stateFlow.value

    protected suspend fun pushEffect(effect: EFFECT) {
        withContext(dispatcherProvider.io) {
            // trySend never suspends; when the buffer is full its failure result is ignored and
            // the effect is lost.
            effectChannel.trySend(effect)
        }
    }

    protected fun updateState(update: STATE.() -> STATE) {
        mutableState.update { update(it) }
    }

    /**
     * Updates the state only when the current one is of type [S].
     */
    protected inline fun <reified S : STATE> updateStateIf(crossinline update: S.() -> STATE) {
        // A state not of type S fails the safe cast, so the elvis returns it unchanged.
        updateState { (this as? S)?.update() ?: this }
    }
}

fun <T> StateFlow<T>.withOnSubscribe(onSubscribe: () -> Unit): StateFlow<T> = createOnSubscribeFlow(onSubscribe)

/**
 * Runs onSubscribe before every collect, while value and replayCache read the wrapped flow
 * directly and never trigger it.
 */
private fun <T> StateFlow<T>.createOnSubscribeFlow(onSubscribe: () -> Unit): StateFlow<T> = object : StateFlow<T> {
    override val replayCache: List<T> get() = this@createOnSubscribeFlow.replayCache
    override val value: T get() = this@createOnSubscribeFlow.value

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        onSubscribe()
        this@createOnSubscribeFlow.collect(collector)
    }
}
