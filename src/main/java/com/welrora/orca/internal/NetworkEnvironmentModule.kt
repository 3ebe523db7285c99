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

    /**
     * The environment of a product's workflow; only products with a network config have one.
     */
    fun createNetworkEnvironment(workflowEnvironment: FlowContext): NetworkEnvironment {
        return requireNotNull(workflowEnvironment.navigation) {
            "The product's workflow has no network config, so it has no network environment."
        }.networkEnvironment
    }
}
