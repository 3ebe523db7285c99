package com.pelvonex.store.database.room.tgt

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id has no autoGenerate, so rows that keep the default id of 0 share one primary key.
 */
@Entity
data class TgtRoom(
    @PrimaryKey val id: Int = 0,
    @ColumnInfo val tgt: String,
)
