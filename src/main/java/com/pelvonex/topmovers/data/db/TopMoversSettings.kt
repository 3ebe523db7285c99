/*
 * Room entity that stores one top movers category string per account.
 */
package com.pelvonex.topmovers.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TopMoversSettings(
    @PrimaryKey val accountId: String,
    val topMoversCategory: String
)
