package com.pelvonex.paymentsNetwork.domain.model.creditCards

sealed interface TokenizeCardPubResponse {
    /**
     * NotSet is the answer with neither a success nor an error response.
     */
    data object NotSet : TokenizeCardPubResponse
    data class Success(val successResponse: SuccessCardPaymentResponse) : TokenizeCardPubResponse
    data class Error(val errorResponse: ErrorCardPaymentResponse) : TokenizeCardPubResponse
}
