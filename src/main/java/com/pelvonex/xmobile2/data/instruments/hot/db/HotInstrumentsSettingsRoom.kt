package com.pelvonex.xmobile2.data.instruments.hot.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of hot-instrument filters per account, as the 11 to 12 migration creates the table.
 */
@Entity(tableName = "HotInstrumentsSettings")
data class HotInstrumentsSettingsRoom(
    @PrimaryKey val accountId: String,
    val hotInstrumentDirection: String,
    val hotInstrumentPeriod: String,
    val hotInstrumentCategory: String,
)
