/*
 * Removes every instrument group row with a negative id, for example id -1; rows with id 0 and
 * above stay.
 */
package com.pelvonex.xmobile2.data.base.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration10To11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM InstrumentGroupRoom WHERE id < 0")
    }
}
