/*
 * Pairs a page size with an offset, both non-nullable Int values.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

data class Pagination(
    val size: Int,
    val offset: Int
)
