package com.pelvonex.monitoring.complain.interceptors.id

/**
 * Interface for generating unique IDs for request correlation.
 *
 * This interface defines the contract for generating unique identifiers for requests.
 * The IDs should be unique across all requests within the application lifecycle.
 */
interface IRequestIdGenerator {
    /**
     * Generates a unique identifier for a request.
     *
     * @return A string representation of a unique identifier
     */
    fun generate(): String
}
