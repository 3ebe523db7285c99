/*
 * Migration helpers that change the schema only when needed: addTimestampColumn asks hasColumn
 * first, so calling it on a table that already has a timestamp column does nothing.
 */
package com.pelvonex.store.database.room

import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.addTimestampColumn(tableName: String) {
    if (!hasColumn(tableName, "timestamp")) {
        execSQL(
            "ALTER TABLE $tableName ADD COLUMN timestamp INTEGER DEFAULT 0 NOT NULL"
        )
    }
}

// Looks the column up in the rows returned by PRAGMA table_info.
fun SupportSQLiteDatabase.hasColumn(tableName: String, columnName: String): Boolean {
    query("PRAGMA table_info($tableName)").use { cursor ->
        while (cursor.moveToNext()) {
            val name = cursor.getString(cursor.getColumnIndex("name"))
            if (name == columnName) {
                return true
            }
        }
    }
    return false
}
