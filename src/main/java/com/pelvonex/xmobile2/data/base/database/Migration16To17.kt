/*
 * Adds ContactInfoRoom keyed by keyNumber; email and phone are NOT NULL, so each row needs all
 * three values.
 */
package com.pelvonex.xmobile2.data.base.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration16To17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ContactInfoRoom` (`keyNumber` TEXT NOT NULL, " +
                "`email` TEXT NOT NULL, " +
                "`phone` TEXT NOT NULL, " +
                "PRIMARY KEY(`keyNumber`))"
        )
    }
}
