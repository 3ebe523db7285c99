/*
 * Domain unlock settings with no person key; the defaults turn both unlock methods off.
 */
package com.pelvonex.unlock.domain.model

data class UnlockSettings(
    val fingerprintUnlockEnabled: Boolean = false,
    val passcodeUnlockEnabled: Boolean = false,
    val passcodeHash: String = ""
)
