package com.pelvonex.remoteconfiguration

import com.pelvonex.remoteconfiguration.domain.model.ipax.IPAXChannelConfig

interface IIPAXConfigurationRepository {
    fun isIpaxEnabled(): Boolean
    fun isIpaxTradingAllowed(): Boolean
    fun getChannelConfig(): IPAXChannelConfig
    /**
     * Neither the names nor the Long types state the unit of these durations.
     */
    fun getChannelTimeout(): Long
    fun getRetryDelay(): Long
    fun getBatchSize(): Long
    fun getMaxQueueSize(): Long
}
