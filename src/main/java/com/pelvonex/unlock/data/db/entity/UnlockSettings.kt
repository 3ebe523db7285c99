/*
 * Room row that stores the two unlock toggles and the passcode hash for each personId primary key.
 */
package com.pelvonex.unlock.data.db.entity

import androidx.room.Entity

@Entity(primaryKeys = ["personId"])
data class UnlockSettings(
    val personId: String,
    val fingerprintUnlockEnabled: Boolean,
    val passcodeUnlockEnabled: Boolean,
    val passcodeHash: String,
)
