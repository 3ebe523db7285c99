/*
 * Pairs the buy and sell buttons shown together.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.trade

internal data class TradingButtons(val buy: TradingBtn, val sell: TradingBtn)
