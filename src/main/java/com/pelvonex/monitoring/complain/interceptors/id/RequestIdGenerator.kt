package com.pelvonex.monitoring.complain.interceptors.id

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

/**
 * Generates unique IDs for request correlation.
 *
 * This implementation generates IDs in the format: "ID_[counter]_[shortUuid]" where:
 * - [counter] is a monotonically increasing number
 * - [shortUuid] is the last part of a UUID to add uniqueness across app restarts
 *
 * The counter portion ensures ordering of requests during a session, while the UUID part
 * ensures uniqueness across different app sessions.
 */
class RequestIdGenerator @Inject constructor() : IRequestIdGenerator {
    /**
     * The counter restarts at 0 for every instance and every process start, so the counter part
     * alone can repeat.
     */
    private val counter = AtomicLong(0)

    /**
     * Generates a short UUID by taking the last part of a standard UUID.
     *
     * This reduces the ID length while still maintaining uniqueness for practical purposes.
     *
     * @return A short UUID string
     */
    private fun generateShortUuid(): String {
        // The last UUID group is 12 hex characters long.
        return UUID.randomUUID().toString().split("-").last()
    }

    /**
     * Generates a unique ID in the format: "ID_[counter]_[shortUuid]"
     *
     * The counter is atomically incremented for each new ID, ensuring thread-safety.
     * The short UUID portion ensures uniqueness across app restarts.
     *
     * @return A unique ID string
     */
    override fun generate(): String {
        // Yields, for example, "ID_0_<12 hex chars>", then "ID_1_…". Only the counter part orders
        // the IDs.
        return "ID_${counter.getAndIncrement()}_${generateShortUuid()}"
    }
}
