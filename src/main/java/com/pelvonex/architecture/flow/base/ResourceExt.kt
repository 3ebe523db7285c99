package com.pelvonex.architecture.flow.base

import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.RetrySharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.pelvonex.utils.coroutines.resourceFlowWithRetrying as createResourceFlow

/**
 * Passes this view model's own logger, so callers supply only retry and action.
 */
fun BaseFlowViewModel.resourceFlow(retrySharedFlow: RetrySharedFlow, action: suspend () -> Any) =
    createResourceFlow(logger, retrySharedFlow, action)

/**
 * The same flow typed as the action's result: Loading, then the action's value or the error, and
 * again after each [retry] signal.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("typedResourceFlow")
fun <T> BaseFlowViewModel.resourceFlow(retry: RetrySharedFlow, action: suspend () -> T): Flow<Resource<T>> =
    createResourceFlow(logger, retry, action).map { it as Resource<T> }
