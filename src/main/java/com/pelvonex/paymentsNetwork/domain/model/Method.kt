/*
 * Enumerates the payment method kinds held by PaymentInfo.method.
 */
package com.pelvonex.paymentsNetwork.domain.model

enum class Method {
    CARD, BANK, MAIN_ACCOUNT_TRANSFER, NOT_SET, UNRECOGNIZED
}
