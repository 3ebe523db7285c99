/*
 * Order request states, each carrying a numeric id; UNKNOWN's id is -1.
 */
package com.pelvonex.trading.legacy.order

enum class Status(val id: Int) {
    UNKNOWN(-1),
    ERROR(0),
    PENDING(1),
    ACCEPTED(3),
    REJECTED(4);

    companion object
}
