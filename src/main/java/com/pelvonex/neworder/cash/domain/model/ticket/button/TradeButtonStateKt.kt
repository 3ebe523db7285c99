/*
 * Maps a Boolean to a button state: true gives ENABLED, false gives DISABLED.
 */
@file:JvmName("TradeButtonStateKt")

package com.pelvonex.neworder.cash.domain.model.ticket.button

fun Boolean.toTradeButtonState(): TradeButtonState =
    if (this) TradeButtonState.ENABLED
    else TradeButtonState.DISABLED
