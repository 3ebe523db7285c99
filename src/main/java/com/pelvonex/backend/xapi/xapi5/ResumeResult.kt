package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.protocol.XLogin

/**
 * Outcome of resuming the XAPI5 session: logged in again with [Resumed.credentialData], or not
 * resumed.
 */
sealed class ResumeResult {
    data class Resumed(val credentialData: XLogin) : ResumeResult()

    object NotResumed : ResumeResult()
}
