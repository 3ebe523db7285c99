/*
 * Response kinds, mapped from their wire numbers 0, 1 and 2; any other number gives null.
 */
package com.pelvonex.backend.xapi.xapi5.response

enum class ResponseStatus {
    OK,
    ERROR,
    PUSH;

    companion object {
        fun from(id: Int?) = when (id) {
            0 -> OK
            1 -> ERROR
            2 -> PUSH
            else -> null
        }
    }
}
