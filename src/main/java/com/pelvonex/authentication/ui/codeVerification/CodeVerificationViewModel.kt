package com.pelvonex.authentication.ui.codeVerification

import kotlin.time.Duration.Companion.seconds

/**
 * Wait before the code can be sent again.
 */
val resendCodeTimeout = 10.seconds
