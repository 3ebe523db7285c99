/*
 * Upgrades version 8 to 9 by adding an isActive flag to CrmData.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration8To9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //region Add column isActive to CrmData
        database.execSQL("ALTER TABLE CrmData ADD COLUMN isActive INTEGER DEFAULT 0 NOT NULL")
        //endregion
    }
}
