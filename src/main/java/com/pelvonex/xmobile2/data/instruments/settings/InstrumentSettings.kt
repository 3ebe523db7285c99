/*
 * Plain data holder for one account's settings for one instrument, kept apart from the database
 * entity.
 */
package com.pelvonex.xmobile2.data.instruments.settings

import java.math.BigDecimal

data class InstrumentSettings(
  val accountId: String,
  val instrumentId: String,
  val volumeMarket: BigDecimal,
  val volumePending: BigDecimal,
  val showDetails: Boolean
)
