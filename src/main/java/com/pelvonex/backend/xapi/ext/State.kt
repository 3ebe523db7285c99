/*
 * Integer state codes compared against Trade.state to tell new, modified and deleted trades apart.
 */
package com.pelvonex.backend.xapi.ext

internal enum class State(val code: Int) {
    NEW(0),
    MODIFIED(1),
    DELETED(2),
}
