/*
 * Picks the gRPC channel for a service config, either from the custom channel provider or from the
 * default one. Both providers are held through dagger Lazy, so neither is built until a call first
 * needs it.
 */
package com.pelvonex.backend.ipax.domain.channel.factory

import javax.inject.Inject
import com.pelvonex.backend.ipax.CustomGrpcServiceConfig
import com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel.GetCustomAndroidGrpcChannel
import com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel.GetDefaultAndroidGrpcChannel
import dagger.Lazy
import io.grpc.Channel
import javax.inject.Singleton

@Singleton
class AndroidGrpcChannelFactory @Inject constructor(
    private val defaultChannel: Lazy<GetDefaultAndroidGrpcChannel>,
    private val customChannel: Lazy<GetCustomAndroidGrpcChannel>
) : IAndroidGrpcChannelFactory {
    override fun createChannel(config: CustomGrpcServiceConfig): Channel {
        // An empty authority falls back to the default channel, which is obtained without the
        // config.
        return when (config.authority.isNotEmpty()) {
            true -> customChannel.get().createCustomChannel(config)
            false -> defaultChannel.get().getChannel()
        }
    }
}
