package com.pelvonex.store.database.room.consent

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A consent the user has given, one row per consent id.
 */
@Entity
data class Consent(
    @PrimaryKey val consentId: String,
)
