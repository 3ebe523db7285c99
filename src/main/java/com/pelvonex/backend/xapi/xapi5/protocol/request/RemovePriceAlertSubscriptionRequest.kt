/*
 * Wraps the single, non-nullable String id of a price-alert subscription.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

data class RemovePriceAlertSubscriptionRequest(
    val subscriptionId: String
)
