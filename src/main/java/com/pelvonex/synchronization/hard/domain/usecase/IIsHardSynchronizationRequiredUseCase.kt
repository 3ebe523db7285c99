/*
 * Contract for asking whether a hard synchronization is currently due.
 */
package com.pelvonex.synchronization.hard.domain.usecase

internal interface IIsHardSynchronizationRequiredUseCase {
    fun isHardSynchronizationRequired(): Boolean
}
