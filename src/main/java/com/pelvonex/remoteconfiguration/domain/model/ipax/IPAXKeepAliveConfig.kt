/*
 * Groups the keep-alive flag with its interval and timeout, both in seconds.
 */
package com.pelvonex.remoteconfiguration.domain.model.ipax

data class IPAXKeepAliveConfig(
    val keepAliveWithoutCalls: Boolean,
    val keepAliveIntervalSeconds: Long,
    val keepAliveTimeoutSeconds: Long,
)
