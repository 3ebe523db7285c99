package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment

/**
 * Provides the [NetworkEnvironment] of the main repository.
 * */
class NetworkEnvironmentModule {

    fun provideNetworkEnvironment(
        mainRepository: FlowConfiguration
    ): NetworkEnvironment {
        // Read from the repository on every call; nothing is cached here.
        return mainRepository.navigation.networkEnvironment
    }
}
