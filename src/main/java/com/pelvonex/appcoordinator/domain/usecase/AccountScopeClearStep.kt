/*
 * Suspends until accountScopeProvider.cancelChildrenJobsAndJoin() returns; any exception from that
 * call propagates to the caller.
 */
package com.pelvonex.appcoordinator.domain.usecase

private suspend fun AppCoordinator.clearAccountScopeStep() {
  accountScopeProvider.cancelChildrenJobsAndJoin()
}
