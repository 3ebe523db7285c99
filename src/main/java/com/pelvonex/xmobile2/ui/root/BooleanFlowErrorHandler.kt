package com.pelvonex.xmobile2.ui.root

import kotlinx.coroutines.flow.FlowCollector

/**
 * Common handler for errors in flows with [Boolean] data
 */
internal class BooleanFlowErrorHandler(private val model: SingleRootViewModel) {

    /**
     * Only logs the error and emits nothing, so no fallback value follows.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        model.logger.e(throwable)
    }
}
