/*
 * Suspends until synchronizeTradingState() returns; the step itself returns Unit.
 */
package com.pelvonex.appcoordinator.domain.usecase

private suspend fun AppCoordinator.syncTradingStateStep() {
  tradingStateSynchronizationUseCase.synchronizeTradingState()
}
