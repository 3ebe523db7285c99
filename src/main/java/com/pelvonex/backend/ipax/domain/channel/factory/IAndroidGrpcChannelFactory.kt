/*
 * Declares one call that maps a service config to a gRPC Channel.
 */
package com.pelvonex.backend.ipax.domain.channel.factory

import com.pelvonex.backend.ipax.CustomGrpcServiceConfig
import io.grpc.Channel

interface IAndroidGrpcChannelFactory {
    fun createChannel(config: CustomGrpcServiceConfig): Channel
}
