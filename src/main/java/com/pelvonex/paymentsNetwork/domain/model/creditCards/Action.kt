/*
 * Holds a required set of action strings plus a nested ActionDataDetails.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

import kotlinx.serialization.Serializable

/**
 * Serializable needs ActionDataDetails to be serializable too, which it is.
 */
@Serializable
data class Action(
    val type: String,
    val subtype: String,
    val paymentData: String,
    val paymentMethodType: String,
    val authorisationToken: String,
    val token: String,
    val method: String,
    val data: ActionDataDetails,
    val url: String
)
