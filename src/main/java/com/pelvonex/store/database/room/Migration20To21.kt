/*
 * Upgrades 20 to 21 by creating Consent, a single-column table whose consentId key stores each
 * consent at most once.
 */
package com.pelvonex.store.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration20To21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `Consent` (`consentId` TEXT NOT NULL, PRIMARY KEY(`consentId`))")
    }
}
