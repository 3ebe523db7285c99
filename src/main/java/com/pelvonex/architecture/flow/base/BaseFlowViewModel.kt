package com.pelvonex.architecture.flow.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.collectCatching
import com.pelvonex.utils.coroutines.launchCollectCatching
import com.pelvonex.utils.coroutines.runCatchingWithContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.b0
import kotlinx.coroutines.launch

abstract class BaseFlowViewModel(
    val logger: ILogger,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), IBaseFlowViewModel {
    /**
     * A conflated channel keeps only the newest value, so a navigation not yet received is
     * replaced by the next one.
     */
    private val channel: Channel<Any> = Channel(Channel.CONFLATED)
    private val flow: Flow<Any> = channel.b0()

    /**
     * Failures go to onFailure, which logs by default; the returned Job can cancel the work.
     */
    protected fun <T> CoroutineScope.launchOnBackground(
        onFailure: (Throwable) -> Unit = { logger.e(it) },
        action: suspend () -> T
    ): Job = launch { runCatchingOnBackground(onFailure, action) }

    protected fun <T> CoroutineScope.launchOnBackgroundResulting(
        action: suspend () -> T,
        onFailure: (Throwable) -> Unit = { logger.e(it) },
        onSuccess: (T) -> Unit
    ): Job = launch {
        // The empty handler stops failures being handled twice; onFailure runs once, through fold.
        runCatchingOnBackground({ }, action).fold(
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

    /**
     * A null result calls neither onSuccess nor onFailure.
     */
    protected fun <T : Any> CoroutineScope.launchOnBackgroundResultingNotNull(
        action: suspend () -> T?,
        onFailure: (Throwable) -> Unit = { logger.e(it) },
        onSuccess: (T) -> Unit
    ): Job = launchOnBackgroundResulting(action, onFailure) { it?.apply(onSuccess) }

    protected fun navigate(navigation: NavDirections) {
        channel.r(navigation)
    }

    /**
     * onFailure only observes the error; the failed Result is still returned to the caller.
     */
    protected suspend fun <T> runCatchingOnBackground(
        onFailure: (Throwable) -> Unit = { logger.e(it) },
        action: suspend () -> T
    ): Result<T> =
        runCatchingWithContext(dispatcherProvider.background(), action)
            .onFailure(onFailure)

    protected suspend fun <T> runCatchingOnUI(
        onFailure: (Throwable) -> Unit = { logger.e(it) },
        action: suspend () -> T
    ): Result<T> =
        runCatchingWithContext(dispatcherProvider.main(), action)
            .onFailure(onFailure)

    private fun <T> CoroutineScope.launchOnUI(
        onFailure: (Throwable) -> Unit = { logger.e(it) },
        action: suspend () -> T
    ): Job = launch { runCatchingOnUI(onFailure, action) }

    override fun getFlow() = flow

    protected suspend fun <T> Flow<T>.collectOnBackground(
        onError: suspend (Throwable) -> Unit = { logger.e(it) },
        onNext: suspend (T) -> Unit
    ) {
        collectCatching(logger, dispatcherProvider, onError, onNext)
    }

    protected fun <T> Flow<T>.collectOnBackgroundInViewModelScope(
        onError: suspend (Throwable) -> Unit = { logger.e(it) },
        onNext: suspend (T) -> Unit
    ) {
        // Uses viewModelScope, which is cancelled when the view model is cleared.
        launchCollectCatching(logger, dispatcherProvider, viewModelScope, onError, onNext)
    }
}
