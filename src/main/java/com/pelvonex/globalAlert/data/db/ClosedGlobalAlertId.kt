package com.pelvonex.globalAlert.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id of an alert the user has closed; stored once per id.
 */
@Entity
data class ClosedGlobalAlertId(
    @PrimaryKey
    val alertId: String
)
