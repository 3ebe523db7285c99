package com.pelvonex.appcoordinator.domain.usecase

/**
 * Synchronizes the trading state in the app.
 */
internal suspend fun AppCoordinator.processAccountCommandsTradingState() =
    tradingStateSynchronizationUseCase.synchronizeTradingState()
