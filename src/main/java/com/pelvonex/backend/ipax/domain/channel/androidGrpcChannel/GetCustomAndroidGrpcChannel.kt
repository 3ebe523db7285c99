/*
 * Builds a channel to a different authority while reusing the shared channel settings: the
 * repository's config is copied with only url replaced, keeping port, timeouts and keep-alive, and
 * then handed to GetAndroidChannel.
 */
package com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel

import javax.inject.Inject
import com.pelvonex.backend.ipax.CustomGrpcServiceConfig
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import io.grpc.Channel

class GetCustomAndroidGrpcChannel @Inject constructor(
    private val ipaxConfigurationRepository: IIPAXConfigurationRepository,
    private val getAndroidChannel: GetAndroidChannel,
) {
    fun createCustomChannel(customConfig: CustomGrpcServiceConfig): Channel {
        val channelConfig = ipaxConfigurationRepository.getChannelConfig()
        // Each call builds a new channel; nothing here caches it.
        val customChannelConfig = channelConfig.copy(url = customConfig.authority)
        return getAndroidChannel.createChannel(customChannelConfig)
    }
}
