/*
 * Room row for one account's instrument group, holding its edit permission flags, type string and
 * ordered instrument ids. An id of 0 lets Room generate one.
 */
package com.pelvonex.instruments.data.instrumentgroup.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "instrument_groups")
data class InstrumentGroupRoom(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val accountId: String,
    val name: String,
    val isMovable: Boolean,
    val isRemovable: Boolean,
    val isNameEditable: Boolean,
    val isInstrumentsListEditable: Boolean,
    val instrumentsIds: List<String>,
    val type: String
)
