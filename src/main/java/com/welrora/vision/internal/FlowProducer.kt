package com.welrora.vision.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * Turns a callback source (a sensor listener) into a flow: the source is started when a
 * collector arrives and stopped when it leaves. Values emitted while nobody collects are dropped.
 */
internal abstract class FlowProducer<T> : CoroutineScope {
    private val values = MutableSharedFlow<T>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val flow: Flow<T> = flow {
        onStart()
        try {
            values.collect { emit(it) }
        } finally {
            onStop()
        }
    }

    protected suspend fun emit(value: T) = values.emit(value)

    protected abstract fun onStart()

    protected abstract fun onStop()
}
