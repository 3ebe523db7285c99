/*
 * Room row storing one sentiment filter per account, keyed by accountId, with side and asset
 * classes kept as integer ids.
 */
package com.pelvonex.sentiment.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SentimentFilter(
    @PrimaryKey val accountId: String,
    val side: Int,
    val assetClassesIds: List<Int>,
)
