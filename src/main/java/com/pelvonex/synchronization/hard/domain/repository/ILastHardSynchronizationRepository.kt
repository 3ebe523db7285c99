package com.pelvonex.synchronization.hard.domain.repository

import kotlin.time.Duration

/**
 * Must share its time origin with ObtainCurrentTime.currentTime because the two are compared.
 */
internal interface ILastHardSynchronizationRepository {
    /**
     * Time of the last hard synchronization.
     */
    var timestamp: Duration
}
