/*
 * Runs light synchronization only when the server reports a connection and hard synchronization is
 * not needed. Otherwise it returns quietly or throws.
 */
package com.pelvonex.synchronization.light.domain.usecase

import javax.inject.Inject
import com.pelvonex.appcoordinator.ILightSynchronizationCoordinator
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.synchronization.hard.domain.error.HardSynchronizationRequiredException
import com.pelvonex.synchronization.hard.domain.usecase.IIsHardSynchronizationRequiredUseCase
import kotlinx.coroutines.rx3.await

internal class RunLightSynchronizationWhenRequired @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val isHardSynchronizationRequiredUseCase: IIsHardSynchronizationRequiredUseCase,
    private val lightSynchronizationCoordinator: ILightSynchronizationCoordinator
) {

    suspend operator fun invoke() {
        // Suspends on the Rx result. False means no connection, so the call ends without
        // synchronizing and without an error.
        val isConnected = loginDataUseCase
            .getServerInfo()
            .await()
        if (!isConnected) {
            return
        }

        val isHardSynchronizationRequired = isHardSynchronizationRequiredUseCase.isHardSynchronizationRequired()
        if (isHardSynchronizationRequired) {
            // Propagates to the caller, and light synchronization is skipped.
            throw HardSynchronizationRequiredException()
        }

        // Reached only once connected and no hard synchronization is pending.
        lightSynchronizationCoordinator.synchronize()
    }
}
