/*
 * Room entity holding one search section per account: its title, index and optional asset-class,
 * sub-asset-class and instrument lists.
 */
package com.pelvonex.store.database.room.searchinstruments

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is fragmentType alone, so rows for two accounts cannot share the same
 * fragmentType.
 */
@Entity
data class SearchInstruments(
    @PrimaryKey var fragmentType: String,
    var accountId: String,
    var index: Int,
    var title: String,
    var searchAssetClasses: List<SearchAssetClass>?,
    var searchSubAssetClasses: List<SearchSubAssetClass>?,
    var searchInstruments: List<SearchInstrument>?,
    var toRemove: Boolean?)
