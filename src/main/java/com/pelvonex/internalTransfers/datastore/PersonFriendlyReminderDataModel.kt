package com.pelvonex.internalTransfers.datastore

import kotlinx.serialization.Serializable

/**
 * The person who last dismissed the friendly reminder; null while nobody has.
 */
@Serializable
data class PersonFriendlyReminderDataModel(
    val personId: String? = null,
)
