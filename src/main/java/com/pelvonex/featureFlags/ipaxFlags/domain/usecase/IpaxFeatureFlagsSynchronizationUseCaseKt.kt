/*
 * Five-second limit on the fetch-and-save step of flag synchronization.
 */
package com.pelvonex.featureFlags.ipaxFlags.domain.usecase

import kotlin.time.Duration.Companion.seconds

internal val timeout = 5.seconds
