/*
 * Adds helpers for the input type: both checks accept null and return false for it, and opposite
 * swaps the two constants.
 */
@file:JvmName("ExchangeInputTypeKt")

package com.pelvonex.eWallet.ui.exchange

fun ExchangeInputType?.isInputFrom(): Boolean = this == ExchangeInputType.INPUT_FROM

fun ExchangeInputType?.isInputTo(): Boolean = this == ExchangeInputType.INPUT_TO

fun ExchangeInputType.opposite(): ExchangeInputType = when (this) {
    ExchangeInputType.INPUT_FROM -> ExchangeInputType.INPUT_TO
    ExchangeInputType.INPUT_TO -> ExchangeInputType.INPUT_FROM
}
