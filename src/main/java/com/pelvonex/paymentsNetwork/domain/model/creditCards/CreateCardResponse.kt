package com.pelvonex.paymentsNetwork.domain.model.creditCards

sealed interface CreateCardResponse {
    /**
     * NotSet is the answer with neither a card nor an error.
     */
    data object NotSet : CreateCardResponse
    data class Success(val card: Card) : CreateCardResponse
    data class Error(val errorResponse: ErrorResponse) : CreateCardResponse
}
