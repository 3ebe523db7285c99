/*
 * Keeps the last hard synchronization time in a singleton's memory; starting at zero, a hard
 * synchronization counts as due until a time is written.
 */
package com.pelvonex.synchronization.hard.data.repository

import com.pelvonex.synchronization.hard.domain.repository.ILastHardSynchronizationRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration

@Singleton
internal class LastHardSynchronizationRepository @Inject constructor() : ILastHardSynchronizationRepository {
    override var timestamp: Duration = Duration.ZERO
}
