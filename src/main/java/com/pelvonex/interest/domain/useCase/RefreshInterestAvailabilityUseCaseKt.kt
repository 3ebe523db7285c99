/*
 * Holds the five-second limit on the availability refresh.
 */
package com.pelvonex.interest.domain.useCase

import kotlin.time.Duration.Companion.seconds

private val timeout = 5.seconds

internal fun getTimeout() = timeout
