/*
 * Carries a browser's user agent and accept header as plain strings.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

data class BrowserInfo(
    val userAgent: String,
    val acceptHeader: String
)
