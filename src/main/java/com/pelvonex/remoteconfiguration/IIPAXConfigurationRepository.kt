package com.pelvonex.remoteconfiguration

import com.pelvonex.remoteconfiguration.domain.model.ipax.IPAXChannelConfig
import kotlin.time.Duration

interface IIPAXConfigurationRepository {
    fun isIpaxEnabled(): Boolean
    fun isIpaxTradingAllowed(): Boolean
    fun getChannelConfig(): IPAXChannelConfig
    fun getChannelTimeout(): Duration
    fun getRetryDelay(): Duration
    fun getBatchSize(): Duration

    /**
     * In milliseconds.
     */
    fun getMaxQueueSize(): Long
}
