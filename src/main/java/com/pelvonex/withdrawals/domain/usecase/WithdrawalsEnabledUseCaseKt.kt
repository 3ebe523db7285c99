/*
 * Holds the 10-second limit that WithdrawalsEnabledUseCase allows for both flag lookups.
 */
@file:JvmName("WithdrawalsEnabledUseCaseKt")

package com.pelvonex.withdrawals.domain.usecase

import kotlin.time.Duration.Companion.seconds

internal val timeout = 10.seconds
