/*
 * Room Migration objects for single version steps whose migrate body runs no SQL, so tables and
 * rows pass through each step untouched. Room chains migrations by matching one endVersion to the
 * next startVersion. For example, an upgrade from 3 to 7 runs 3To4, 4To5, 5To6 and 6To7 in that
 * order.
 */
package com.pelvonex.xmobile2.data.base.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A schema step that no file in the tree records: what it changed is unknown, so it changes nothing.
 */
private class UnknownStepMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    /**
     * Returning Unit executes nothing on the database. Room, not this method, records the new
     * version after the migration returns.
     */
    override fun migrate(database: SupportSQLiteDatabase) = Unit
}

val Migration1To2: Migration = UnknownStepMigration(1, 2)
val Migration2To3: Migration = UnknownStepMigration(2, 3)
val Migration3To4: Migration = UnknownStepMigration(3, 4)
val Migration4To5: Migration = UnknownStepMigration(4, 5)
val Migration5To6: Migration = UnknownStepMigration(5, 6)
val Migration6To7: Migration = UnknownStepMigration(6, 7)
val Migration7To8: Migration = UnknownStepMigration(7, 8)
val Migration8To9: Migration = UnknownStepMigration(8, 9)
val Migration9To10: Migration = UnknownStepMigration(9, 10)
/**
 * A second run of consecutive steps starts here: 17To18 through 25To26 carry a version-17 database
 * up to 26.
 */
val Migration17To18: Migration = UnknownStepMigration(17, 18)
val Migration18To19: Migration = UnknownStepMigration(18, 19)
val Migration19To20: Migration = UnknownStepMigration(19, 20)
val Migration20To21: Migration = UnknownStepMigration(20, 21)
val Migration21To22: Migration = UnknownStepMigration(21, 22)
val Migration22To23: Migration = UnknownStepMigration(22, 23)
val Migration23To24: Migration = UnknownStepMigration(23, 24)
val Migration24To25: Migration = UnknownStepMigration(24, 25)
val Migration25To26: Migration = UnknownStepMigration(25, 26)
