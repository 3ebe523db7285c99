package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment

/**
 * Builds a NetworkApi bound to one base URL and network environment.
 */
internal fun createNetworkApi(
    baseUrl: String,
    networkEnvironment: NetworkEnvironment
): NetworkApi =
    ComponentFactory.createComponent(
        NetworkConfig(
            baseUrl = baseUrl,
            networkEnvironment = networkEnvironment
        )
    )
