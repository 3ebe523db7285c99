/*
 * Flow-based MVVM base that adds no members and only passes the dispatcher provider and logger on
 * to BaseFlowViewModel.
 */
package com.pelvonex.architecture.flow.mvvm

import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider

abstract class BaseMvvmFlowViewModel(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseFlowViewModel(logger, dispatcherProvider)
