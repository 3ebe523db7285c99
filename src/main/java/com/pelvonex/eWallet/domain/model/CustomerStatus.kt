/*
 * Four customer states. NOT_SET is declared first, so its ordinal is 0.
 */
package com.pelvonex.eWallet.domain.model

enum class CustomerStatus {
    NOT_SET,

    NOT_STARTED,

    IN_PROGRESS,

    ACTIVE
}
