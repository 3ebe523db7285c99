/*
 * Bundles a success flag with an error message and CardErrorCode, all non-null.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

data class DeleteCardResponse(
    val isSuccess: Boolean,
    val errorMessage: String,
    val errorCode: CardErrorCode
)
