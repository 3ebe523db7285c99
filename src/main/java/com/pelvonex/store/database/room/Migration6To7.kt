/*
 * Upgrades version 6 to 7. It adds isRequiredToReanswerAml to CrmData when that column is absent,
 * then drops SentimentsSettings.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration6To7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        fun addReanswerAmlColumnIfMissing(database: SupportSQLiteDatabase, tableName: String) {
            // The hasColumn check comes first so a CrmData that already has the column does not
            // fail on a duplicate ALTER.
            val hasColumn = database.hasColumn(tableName,"isRequiredToReanswerAml")
            if (!hasColumn) {
                database.execSQL("ALTER TABLE CrmData ADD COLUMN isRequiredToReanswerAml INTEGER DEFAULT 0 NOT NULL")
            }
        }

        //region Add column isRequiredToReanswerAml to CrmData
        addReanswerAmlColumnIfMissing(database, "CrmData")
        //endregion

        //region delete SentimentsSettings room table
        database.execSQL("DROP TABLE `SentimentsSettings`")
        //endregion
    }
}
