/*
 * Five-second limit that refreshAvailability places on its flag read and refresh.
 */
package com.pelvonex.referFriend.domain.useCase

import kotlin.time.Duration.Companion.seconds

internal val refreshTimeout = 5.seconds
