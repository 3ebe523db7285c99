/*
 * Holds the app-wide default channel, built on the first getChannel call from the repository
 * config at that moment and reused afterwards. Kotlin's synchronized lazy builds it only once, and
 * later config changes do not rebuild it.
 */
package com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel

import javax.inject.Inject
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import io.grpc.Channel
import javax.inject.Singleton

@Singleton
class GetDefaultAndroidGrpcChannel @Inject constructor(
    private val ipaxConfigurationRepository: IIPAXConfigurationRepository,
    private val getAndroidChannel: GetAndroidChannel,
) {
    private val _channel by lazy { getAndroidChannel.createChannel(ipaxConfigurationRepository.getChannelConfig()) }

    fun getChannel(): Channel {
        return _channel
    }
}
