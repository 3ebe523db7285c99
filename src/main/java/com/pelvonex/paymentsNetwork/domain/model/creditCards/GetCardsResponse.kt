/*
 * Sealed result with three cases: NotSet, Success holding a list of any element type, or Error
 * wrapping an ErrorResponse.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

sealed interface GetCardsResponse {
    data object NotSet: GetCardsResponse
    data class Success(val cards: List<*>): GetCardsResponse
    data class Error(val errorResponse: ErrorResponse): GetCardsResponse
}
