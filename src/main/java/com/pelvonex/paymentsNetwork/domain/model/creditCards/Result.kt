/*
 * Six result states; UNRECOGNIZED is its own value, separate from ERROR.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

enum class Result {
    AUTHORISED,
    CANCELLED,
    ERROR,
    REFUSED,
    PENDING,
    UNRECOGNIZED,
}
