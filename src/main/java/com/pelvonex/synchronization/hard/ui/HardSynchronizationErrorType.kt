/*
 * Lists two categories of hard synchronization error, one of them for connectivity problems.
 */
package com.pelvonex.synchronization.hard.ui

enum class HardSynchronizationErrorType {

    HARD_SYNCHRONIZATION,
    INTERNET,
}
