/*
 * Holds one account's order-entry preferences for one instrument; the composite primary key
 * permits a single row per account and instrument pair.
 */
package com.pelvonex.neworder.common.database

import androidx.room.Entity
import java.math.BigDecimal

@Entity(primaryKeys = ["accountId", "instrumentId"])
data class TradingInstrumentSettings(
    val accountId: String,
    val instrumentId: Int,
    val tradingMode: TradingMode,
    val marketOrderSize: BigDecimal? = null,
    val stopLimitOrderSize: BigDecimal? = null
){

    enum class TradingMode {
        VOLUME, VALUE,
    }
}
