/*
 * Carries a from/to pair of Long bounds for filtering by date.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

data class FiltersByDateRequest(
    val from: Long,
    val to: Long
)
