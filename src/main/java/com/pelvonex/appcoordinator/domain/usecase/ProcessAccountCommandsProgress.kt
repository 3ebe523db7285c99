/*
 * Runs trading-state synchronization inside runAndIncreaseProgress, with 30 passed through
 * percentToFraction as the progress step and SYNCHRONIZE_TRADING_STATE as the error code.
 */
package com.pelvonex.appcoordinator.domain.usecase

import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode
import com.pelvonex.utils.extensions.percentToFraction

/**
 * Synchronizes the trading state and increases the progress.
 */
private suspend fun AppCoordinator.processAccountCommandsProgress() =
    runAndIncreaseProgress(30.percentToFraction(), SynchronizationCoordinatorErrorCode.SYNCHRONIZE_TRADING_STATE) {
        processAccountCommandsTradingState()
    }
