/*
 * Immutable settings for one IPAX channel: address, port, keep-alive rules and idle timeout.
 */
package com.pelvonex.remoteconfiguration.domain.model.ipax

data class IPAXChannelConfig(
    val url: String,
    val port: Int,
    val keepAliveConfig: IPAXKeepAliveConfig,
    val idleTimeoutSeconds: Long,
)
