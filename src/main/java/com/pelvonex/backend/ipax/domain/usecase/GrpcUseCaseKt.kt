/*
 * Holds a shared five-second timeout that is visible only inside this module.
 */
package com.pelvonex.backend.ipax.domain.usecase

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal val timeout: Duration = 5.seconds
