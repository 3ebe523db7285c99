/*
 * Holds the time limit shared by the account configuration update and its counter.
 */
package com.pelvonex.accountconfiguration.domain.usecase

import kotlin.time.Duration.Companion.seconds

internal val timeoutDuration = 5.seconds
