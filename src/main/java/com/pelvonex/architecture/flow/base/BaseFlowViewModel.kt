/*
 * Gives view models a navigation stream and helpers that run suspend work on the io or main
 * dispatcher from a DispatcherProvider. Thrown errors come back as Result values, and by default
 * they are logged as warning exceptions. The launch helpers start coroutines in a scope the caller
 * provides, and navigate feeds a channel that collectors read through flow.
 */
package com.pelvonex.architecture.flow.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.collectOnBackground as collectCatching
import com.pelvonex.utils.coroutines.collectOnBackgroundInScope as launchCollectCatching
import com.pelvonex.utils.coroutines.runCatchingOn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseFlowViewModel(
    val logger: ILogger,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), IBaseFlowViewModel {
    /**
     * CONFLATED keeps only the newest unread direction: if navigate sends A and then B before
     * anything collects, A is dropped and only B is delivered.
     */
    private val channel: Channel<NavDirections> = Channel(Channel.CONFLATED)
    /**
     * receiveAsFlow gives each direction to just one collector, so two collectors split the values
     * between them rather than each seeing all of them.
     */
    override val flow: Flow<NavDirections> = channel.receiveAsFlow()

    protected fun <T> CoroutineScope.launchOnBackground(
        onFailure: (Throwable) -> Unit = { logger.logWarningException(it) },
        action: suspend () -> T
    ): Job = launch { runCatchingOnBackground(onFailure, action) }

    protected fun <T> CoroutineScope.launchOnBackgroundResulting(
        action: suspend () -> T,
        onFailure: (Throwable) -> Unit = { logger.logWarningException(it) },
        onSuccess: (T) -> Unit
    ): Job = launch {
        // An empty onFailure is passed here so that a failure is reported once, through fold's
        // onFailure, and not a second time through the default logging.
        runCatchingOnBackground({ }, action).fold(
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

    /**
     * A null result calls neither onSuccess nor onFailure, so it is skipped without any report.
     */
    protected fun <T : Any> CoroutineScope.launchOnBackgroundResultingNotNull(
        action: suspend () -> T?,
        onFailure: (Throwable) -> Unit = { logger.logWarningException(it) },
        onSuccess: (T) -> Unit
    ): Job = launchOnBackgroundResulting(action, onFailure) { it?.apply(onSuccess) }

    protected fun navigate(navigation: NavDirections) {
        // trySend does not suspend on a conflated channel, so navigate can be called from
        // non-suspending code; the send result is ignored.
        channel.trySend(navigation)
    }

    /**
     * A failure is passed to onFailure and is still returned inside the Result, so callers can
     * both log it and branch on it.
     */
    protected suspend fun <T> runCatchingOnBackground(
        onFailure: (Throwable) -> Unit = { logger.logWarningException(it) },
        action: suspend () -> T
    ): Result<T> =
        dispatcherProvider.io.runCatchingOn(action)
            .onFailure(onFailure)

    protected suspend fun <T> runCatchingOnUI(
        onFailure: (Throwable) -> Unit = { logger.logWarningException(it) },
        action: suspend () -> T
    ): Result<T> =
        dispatcherProvider.main.runCatchingOn(action)
            .onFailure(onFailure)

    private fun <T> CoroutineScope.launchOnUI(
        onFailure: (Throwable) -> Unit = { logger.logWarningException(it) },
        action: suspend () -> T
    ): Job = launch { runCatchingOnUI(onFailure, action) }

    protected suspend fun <T> Flow<T>.collectOnBackground(
        onError: suspend (Throwable) -> Unit = { logger.logWarningException(it) },
        onNext: suspend (T) -> Unit
    ) {
        collectCatching(logger, dispatcherProvider, onError, onNext)
    }

    protected fun <T> Flow<T>.collectOnBackgroundInViewModelScope(
        onError: suspend (Throwable) -> Unit = { logger.logWarningException(it) },
        onNext: suspend (T) -> Unit
    ): Job {
        // Launching in viewModelScope cancels the collection when the ViewModel is cleared, and
        // the returned Job lets the caller stop it sooner.
        return launchCollectCatching(logger, dispatcherProvider, viewModelScope, onError, onNext)
    }
}
