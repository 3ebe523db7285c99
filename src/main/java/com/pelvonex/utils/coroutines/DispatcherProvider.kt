package com.pelvonex.utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Coroutine dispatchers behind an interface, so tests can run everything on one dispatcher.
 */
interface DispatcherProvider {
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val main: CoroutineDispatcher
}
