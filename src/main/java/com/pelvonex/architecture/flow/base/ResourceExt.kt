package com.pelvonex.architecture.flow.base

import com.pelvonex.utils.coroutines.RetrySharedFlow
import com.pelvonex.utils.coroutines.resourceFlowWithRetrying as createResourceFlow

/**
 * Passes this view model's own logger, so callers supply only retry and action.
 */
fun BaseFlowViewModel.resourceFlow(retrySharedFlow: RetrySharedFlow, action: suspend () -> Any) =
    createResourceFlow(logger, retrySharedFlow, action)
