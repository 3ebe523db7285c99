/*
 * Step from version 2 to 3 that removes the Metrics table again; IF EXISTS tolerates the table's
 * absence.
 */
package com.pelvonex.unlock.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS Metrics")
    }
}
