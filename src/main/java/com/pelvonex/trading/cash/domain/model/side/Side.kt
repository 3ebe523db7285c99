/*
 * Lists the directions a cash order can take, with UNKNOWN beside BUY and SELL.
 */
package com.pelvonex.trading.cash.domain.model.side

enum class Side { UNKNOWN, BUY, SELL }
