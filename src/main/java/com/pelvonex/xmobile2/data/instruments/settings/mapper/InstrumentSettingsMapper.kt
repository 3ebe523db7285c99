/*
 * Converts settings between the database entity and the plain data class by copying all five
 * fields one to one in either direction. The BigDecimal volumes are passed by reference, not
 * copied.
 */
package com.pelvonex.xmobile2.data.instruments.settings.mapper

import com.pelvonex.xmobile2.data.instruments.settings.InstrumentSettings
import com.pelvonex.xmobile2.data.instruments.settings.db.InstrumentSettings as DbInstrumentSettings

/**
 * Used after reading from the database to strip the Room entity type.
 */
fun DbInstrumentSettings.toInstrumentSettings(): InstrumentSettings {
  return InstrumentSettings(
    accountId = accountId,
    instrumentId = instrumentId,
    volumeMarket = volumeMarket,
    volumePending = volumePending,
    showDetails = showDetails
  )
}

/**
 * Used before saving, since the DAO only accepts the entity type.
 */
fun InstrumentSettings.toDbInstrumentSettings(): DbInstrumentSettings {
  return DbInstrumentSettings(
    accountId = accountId,
    instrumentId = instrumentId,
    volumeMarket = volumeMarket,
    volumePending = volumePending,
    showDetails = showDetails
  )
}
