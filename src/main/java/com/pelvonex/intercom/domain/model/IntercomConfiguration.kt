/*
 * Intercom configuration holding an optional user hash, which may be null.
 */
package com.pelvonex.intercom.domain.model

data class IntercomConfiguration(
    val userHash: String?
)
