package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment

/**
 * Builds a network service bound to one base URL and network environment.
 */
internal fun createNetworkApi(
    baseUrl: String,
    networkEnvironment: NetworkEnvironment
): NetworkService =
    OkHttpNetworkService(
        baseUrl = baseUrl,
        environment = networkEnvironment
    )
