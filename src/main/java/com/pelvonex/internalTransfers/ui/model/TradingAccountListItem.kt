/*
 * Holds one trading account's display values as strings; isRealAccount defaults to true.
 */
package com.pelvonex.internalTransfers.ui.model

data class TradingAccountListItem(
  val accountNumber: String,
  val currency: String,
  val freeCash: String,
  val isRealAccount: Boolean = true,
)
