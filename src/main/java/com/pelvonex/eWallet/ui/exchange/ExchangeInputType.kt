/*
 * Identifies one of the two exchange inputs, the from input or the to input.
 */
package com.pelvonex.eWallet.ui.exchange

enum class ExchangeInputType { INPUT_FROM, INPUT_TO }
