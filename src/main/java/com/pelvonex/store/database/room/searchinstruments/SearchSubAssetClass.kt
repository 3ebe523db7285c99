/*
 * Serializable group of search instruments under one sub asset class, with empty or zero defaults.
 */
package com.pelvonex.store.database.room.searchinstruments

import kotlinx.serialization.Serializable

@Serializable
data class SearchSubAssetClass(
    val subAssetClass: String = "",
    val assetClassId: Int = 0,
    val searchInstruments: List<SearchInstrument> = emptyList()
)
