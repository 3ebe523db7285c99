/*
 * Turns a boolean flag into a button state, with true mapping to ENABLED; JvmName sets the Java
 * class name.
 */
@file:JvmName("TradeButtonStateKt")

package com.pelvonex.neworder.cfd.domain.model.ticket.button

fun Boolean.toTradeButtonState(): TradeButtonState {
    return if (this) {
        TradeButtonState.ENABLED
    } else {
        TradeButtonState.DISABLED
    }
}
