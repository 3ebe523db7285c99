/*
 * Lists the session states that cash order code can tell apart.
 */
package com.pelvonex.neworder.cash.domain.model.sessiontype

enum class SessionType {
    UNKNOWN,
    OPEN,
    PRE_OPEN,
    CLOSED
}
