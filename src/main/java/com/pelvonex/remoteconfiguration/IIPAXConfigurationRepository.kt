/*
 * Supplies connection settings, namely fast-failure switches, a channel configuration and timing
 * values, mostly as kotlin.time Duration.
 */
package com.pelvonex.remoteconfiguration

import com.pelvonex.remoteconfiguration.domain.model.ipax.IPAXChannelConfig
import kotlin.time.Duration

interface IIPAXConfigurationRepository {
    fun isAuthConnectionFastFailure(): Boolean
    fun isConnectionFastFailure(): Boolean
    fun getChannelConfig(): IPAXChannelConfig
    /**
     * Durations carry their own unit, unlike getConnectionTimeout's Long, so convert, for example
     * with inWholeMilliseconds, before comparing them.
     */
    fun getKeepAliveRetryMaximum(): Duration
    fun getRecurringAccessTokenRefreshThreshold(): Duration
    fun getKeepAliveRetryInitialTime(): Duration

    /**
     * In milliseconds.
     */
    fun getConnectionTimeout(): Long
}
