/*
 * Nested Action payload whose two fields accept null when decoded.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

import kotlinx.serialization.Serializable

@Serializable
data class ActionDataDetails(
    val md: String?,
    val paReq: String?
)
