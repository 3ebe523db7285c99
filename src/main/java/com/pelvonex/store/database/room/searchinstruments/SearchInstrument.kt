/*
 * Serializable record for one instrument in search results; every field has a default, so
 * kotlinx.serialization fills absent keys with empty strings, zero or false.
 */
package com.pelvonex.store.database.room.searchinstruments

import kotlinx.serialization.Serializable

@Serializable
data class SearchInstrument(
    val legacyId: String = "",
    val id: Int = 0,
    val name: String = "",
    val displayName: String = "",
    val category: String = "",
    val subAssetClass: String = "",
    val assetClass: Int = 0,
    val description: String = "",
    val assetClassLabel: String = "",
    val tags: String = "",
    val isCloseOnly: Boolean = false,
    val friendlyName: String = "",
    val friendlyDescription: String = ""
)
