/*
 * Step from version 3 to 4 that renames the PersonSettings table to UnlockSettings, the table the
 * DAO queries.
 */
package com.pelvonex.unlock.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE PersonSettings RENAME TO UnlockSettings")
    }
}
