/*
 * Exception wrapping the cause of a failed token refresh; its message names the executor's
 * qualified class name.
 */
package com.pelvonex.backend.ipax.domain.accesstoken

import com.pelvonex.backend.ipax.IpaxExecutor

class GrpcRefreshTokenError(private val executor: IpaxExecutor, override val cause: Throwable?) : Exception(
    "Failed to refresh gRPC access token for ${executor::class.qualifiedName}",
    cause,
)
