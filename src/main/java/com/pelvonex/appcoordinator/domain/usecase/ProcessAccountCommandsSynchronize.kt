/*
 * Resets account data for the given command and suspends on the Rx result through await.
 */
package com.pelvonex.appcoordinator.domain.usecase

import kotlinx.coroutines.rx3.await

private suspend fun AppCoordinator.processAccountCommandsSynchronize(command: String) =
    grandDataProvider.resetAccountData(command).await()
