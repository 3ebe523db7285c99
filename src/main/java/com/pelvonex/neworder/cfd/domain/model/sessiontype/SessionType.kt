/*
 * Four session states; UNKNOWN is declared first, so its ordinal is 0.
 */
package com.pelvonex.neworder.cfd.domain.model.sessiontype

enum class SessionType {
    UNKNOWN,
    OPEN,
    PRE_OPEN,
    CLOSED,
}
