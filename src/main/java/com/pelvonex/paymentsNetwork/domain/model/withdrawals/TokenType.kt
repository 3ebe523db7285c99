/*
 * Kinds of token, where NOT_SET is an enum value alongside WITHDRAWAL.
 */
package com.pelvonex.paymentsNetwork.domain.model.withdrawals

enum class TokenType {
    NOT_SET,
    WITHDRAWAL,
}
