package com.pelvonex.monitoring.complain.interceptors.id

/**
 * Interface for generating unique integer IDs for backend request correlation.
 *
 * This interface defines the contract for generating monotonically increasing integer IDs that can
 * be used to correlate frontend requests with backend operations. The generated ID is represented
 * as a string to maintain consistent interfaces across the system.
 *
 * Key characteristics of the generated IDs:
 * - Monotonically increasing (each new ID is larger than the previous)
 * - Unique within the application instance
 * - Suitable for backend correlation and log tracing
 *
 * Implementations should ensure thread safety, as IDs may be requested concurrently from multiple
 * threads in a multi-threaded application.
 *
 * @see BackendRequestIdGenerator for the default implementation
 */
interface IBackendRequestIdGenerator {
  /**
   * Generates a unique integer identifier for backend request correlation.
   *
   * The generated ID is a stringified integer that is:
   * - Unique within the application lifecycle
   * - Monotonically increasing
   *
   * @return A string representation of a unique integer identifier.
   */
  fun generate(): String
}
