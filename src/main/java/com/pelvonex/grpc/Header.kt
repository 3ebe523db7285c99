package com.pelvonex.grpc

/**
 * One metadata entry of a logged call, as text.
 */
data class Header(
    val key: String,
    val value: String,
)
