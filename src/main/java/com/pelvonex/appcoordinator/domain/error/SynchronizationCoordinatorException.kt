/*
 * Exception whose message is the step's code, for example 008, with the failure as cause.
 */
package com.pelvonex.appcoordinator.domain.error

data class SynchronizationCoordinatorException(
    private val synchronizationError: SynchronizationCoordinatorErrorCode,
    private val suppressedException: Throwable
) : Exception(synchronizationError.code, suppressedException)
