/*
 * Bundles a response's status code, headers and body as one value.
 */
package com.welrora.orca.internal

internal data class NetworkResponse(
    val statusCode: Int,
    val headers: Map<String, String>,
    val body: ContentBody
)
