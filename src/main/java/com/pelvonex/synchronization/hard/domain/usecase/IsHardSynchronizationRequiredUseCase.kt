/*
 * Decides whether a hard synchronization is due by comparing the current time with the last sync
 * time plus the remotely configured interval.
 */
package com.pelvonex.synchronization.hard.domain.usecase

import javax.inject.Inject
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.synchronization.hard.domain.repository.ILastHardSynchronizationRepository

internal class IsHardSynchronizationRequiredUseCase @Inject constructor(
    private val lastHardSynchronizationRepository: ILastHardSynchronizationRepository,
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    private val obtainCurrentTime: ObtainCurrentTime
) : IIsHardSynchronizationRequiredUseCase {
    /**
     * The check uses >=, so equality counts as due; for example, with the last sync at 1000 ms and
     * an interval of 500 ms, the result is true from 1500 ms on.
     */
    override fun isHardSynchronizationRequired(): Boolean =
        obtainCurrentTime.currentTime >= lastHardSynchronizationRepository.timestamp + remoteConfigurationUseCase.getHardSynchronizationInterval()
}
