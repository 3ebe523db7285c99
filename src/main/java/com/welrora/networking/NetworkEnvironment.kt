package com.welrora.networking

/**
 * Types of network environments
 */
sealed interface NetworkEnvironment {

    /**
     * Used only for testing, mocking network requests and responses
     */
    data object Mock : NetworkEnvironment {
        /**
         * Only Mock declares an id; Production and Sandbox have none, so reading it requires
         * matching Mock first.
         */
        val id: Int = 0
    }

    /**
     * Used for production
     */
    data object Production : NetworkEnvironment

    /**
     * Used only for manual testing, manual integration
     */
    data object Sandbox : NetworkEnvironment
}

/**
 * The environment's name as analytics reports it.
 */
fun NetworkEnvironment.toEnvironmentName(): String = when (this) {
    NetworkEnvironment.Mock -> "mock"
    NetworkEnvironment.Production -> "production"
    NetworkEnvironment.Sandbox -> "sandbox"
}
