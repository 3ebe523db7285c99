/*
 * Serializable person record whose login, personId and phone default to empty strings.
 */
package com.pelvonex.store.datastore.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonDataStoreModel(
    val login: String = "",
    val personId: String = "",
    val phone: String = "",
)
