/*
 * Holds the ordered chain of schema migrations, one for each version step from 1 up to 24, and
 * hands it to GrandDatabase.create for the file-backed database.
 */
@file:JvmName("GrandDatabaseKt")

package com.pelvonex.store.database.room

import androidx.room.migration.Migration

private val migrations = arrayOf(
    Migration1To2, Migration2To3, Migration3To4, Migration4To5, Migration5To6, Migration6To7,
    Migration7To8, Migration8To9, Migration9To10, Migration10To11, Migration11To12,
    Migration12To13, Migration13To14, Migration14To15, Migration15To16, Migration16To17,
    Migration17To18, Migration18To19, Migration19To20, Migration20To21, Migration21To22,
    Migration22To23, Migration23To24
)

fun getMigrations(): Array<Migration> = migrations
