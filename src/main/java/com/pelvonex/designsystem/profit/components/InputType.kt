/*
 * Deprecated input states, of which only DISABLED reports enabled as false.
 */
package com.pelvonex.designsystem.profit.components

@Deprecated("")
enum class InputType {
    DEFAULT,
    DISABLED,
    ERROR;

    val enabled: Boolean
        get() = this != DISABLED
}
