package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment

/**
 * Where and as whom a product talks to the servers: the base URL and environment, the tenant,
 * and the tokens of the session it runs in once they are known.
 */
data class NetworkConfig(
    val baseUrl: String,
    val networkEnvironment: NetworkEnvironment,
    val tenant: String? = null,
    val sessionId: String? = null,
    val workflowToken: String? = null,
    val bavToken: String? = null,
    val workflowId: String? = null,
)
