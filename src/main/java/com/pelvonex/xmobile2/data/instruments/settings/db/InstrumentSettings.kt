/*
 * Room entity for the settings table, with one row per account and instrument pair.
 */
package com.pelvonex.xmobile2.data.instruments.settings.db

import androidx.room.Entity
import java.math.BigDecimal

/**
 * The composite key means that an instrument's settings are separate for each account.
 */
@Entity(primaryKeys = ["accountId", "instrumentId"])
data class InstrumentSettings(
  val accountId: String,
  val instrumentId: String,
  val volumeMarket: BigDecimal,
  val volumePending: BigDecimal,
  val showDetails: Boolean
)
