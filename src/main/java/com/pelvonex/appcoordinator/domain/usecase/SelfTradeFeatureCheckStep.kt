/*
 * Calls isSelfTradeFeatureAvailable() and throws away its answer; this step returns Unit.
 */
package com.pelvonex.appcoordinator.domain.usecase

private suspend fun AppCoordinator.checkSelfTradeFeatureStep() {
  selfTradeFeatureAvailabilityUseCase.isSelfTradeFeatureAvailable()
}
