/*
 * The migrations chain together so a database can upgrade from version 1 to 4.
 */
package com.pelvonex.unlock.data.db

import androidx.room.migration.Migration

internal val migrations: Array<Migration> = arrayOf(
    Migration1To2,
    Migration2To3,
    Migration3To4
)
