/*
 * Describes the outcome of deleting one order: success with its id, or an error that keeps the id,
 * a code from a fixed set and a message.
 */
package com.pelvonex.trading.cash.domain.model.manageorder

sealed interface DeletedOrder {
    data class Success(val orderId: Long) : DeletedOrder

    data class Error(val orderId: Long, val code: Code, val message: String) : DeletedOrder {
        enum class Code {
            UNKNOWN, CANNOT_FIND_ORDER, UNEXPECTED_ERROR, UNKNOWN_RESPONSE, INVALID_PARAMETER
        }
    }
}
