/*
 * Module-internal exception for a token refresh that exceeds its time limit; the message carries
 * the Duration and the executor's qualified class name.
 */
package com.pelvonex.backend.ipax.domain.accesstoken

import com.pelvonex.backend.ipax.IpaxExecutor
import kotlin.time.Duration

internal class GrpcRefreshTokenTimeout(
    private val timeout: Duration,
    private val executor: IpaxExecutor,
) : Exception("Refresh gRPC access token timeout after $timeout (${executor::class.qualifiedName})")
