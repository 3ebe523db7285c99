/*
 * Suspends while syncRemoteConfigAndFlags() runs; the step itself returns Unit.
 */
package com.pelvonex.appcoordinator.domain.usecase

private suspend fun AppCoordinator.syncRemoteConfigAndFlagsStep() {
  syncRemoteConfigAndFlags()
}
