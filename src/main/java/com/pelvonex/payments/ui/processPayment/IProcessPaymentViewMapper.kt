/*
 * Contract for building ProcessPaymentState results: a success from free margin and currency, a
 * default success needing no input, and an error from an optional refusal status code.
 */
package com.pelvonex.payments.ui.processPayment

interface IProcessPaymentViewMapper {
    /**
     * Создаем Success
     */
    fun mapSuccess(freeMargin: String, currency: String): ProcessPaymentState.Success

    /**
     * Создаем RefusedError
     */
    fun mapRefusedError(
        statusCode: String?,
        isAddCardVerification: Boolean,
        isCardEncryptError: Boolean = false
    ): ProcessPaymentState.Error

    /**
     * Создаем Success
     */
    fun mapDefaultSuccess(): ProcessPaymentState.Success
}
