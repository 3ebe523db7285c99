/*
 * Room table of per-user settings, with one row per userId.
 */
package com.pelvonex.social.room.usersettings

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserSettings(
    @PrimaryKey val userId: String,
    val getRewardsContainerCloseTime: Long
)
