/*
 * Error type with a fixed message saying a hard synchronization is required.
 */
package com.pelvonex.synchronization.hard.domain.error

class HardSynchronizationRequiredException : Throwable("Hard synchronization required.")
