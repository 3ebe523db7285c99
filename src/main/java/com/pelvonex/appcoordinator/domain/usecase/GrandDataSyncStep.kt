/*
 * Awaits the Rx source returned by synchronizeCrmData() from a coroutine, so an Rx error is thrown
 * as an exception here.
 */
package com.pelvonex.appcoordinator.domain.usecase

import kotlinx.coroutines.rx3.await

private suspend fun AppCoordinator.syncGrandDataStep() =
  grandDataProvider.synchronizeCrmData().await()
