/*
 * CAS2 error result whose fields are all private, so outside code only sees them through equals,
 * hashCode and toString.
 */
package com.pelvonex.authentication.domain.model

data class CAS2ErrorParams(
    private var success: Boolean,
    private var error: String,
    private var message: String
)
