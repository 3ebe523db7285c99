/*
 * Converts search instrument data between the domain models, the instrument module's Instrument,
 * and the Room entities in store.database.room.searchinstruments. Reading walks the tree from the
 * top: a SearchInstruments row becomes SearchInstrumentsData, whose asset classes hold sub-asset
 * classes, which hold instruments. Each level is mapped by the private list helpers below. Writing
 * walks the same tree in reverse, reducing SubAssetClass to its value, AssetClass to its id and
 * the fragment type enum to its name. The account id exists only on the stored row: it is supplied
 * on write and dropped on read.
 */
package com.pelvonex.searchlegacy.data.mapper

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentAssetClass
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentSubAssetClass
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsData
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.store.database.room.searchinstruments.SearchInstruments

/**
 * Field renames: code becomes legacyId, instrumentId becomes id.
 * Order and size are kept, and an empty list maps to an empty list.
 */
fun List<Instrument>.toSearchInstrumentList(): List<SearchInstrument> = this.map { instrument ->
    instrument.run {
        // subAssetClass and assetClass are passed on without conversion, unlike the database path,
        // which rebuilds them from stored values.
        SearchInstrument(
            legacyId = code,
            id = instrumentId,
            name = name,
            displayName = displayName,
            category = category,
            subAssetClass = subAssetClass,
            assetClass = assetClass,
            description = description,
            assetClassLabel = assetClassLabel,
            tags = tags,
            isCloseOnly = isCloseOnly,
            friendlyName = friendlyName,
            friendlyDescription = friendlyDescription,
        )
    }
}

/**
 * Top-level lists that are null in the row stay null rather than becoming empty; lists that are
 * present are mapped in order.
 */
fun SearchInstruments.toSearchInstrumentsData(): SearchInstrumentsData {
    // fragmentType must be the exact name of a SearchInstrumentsFragmentType constant, as written
    // by toDatabaseSearchInstruments; any other string makes valueOf throw
    // IllegalArgumentException.
    return SearchInstrumentsData(
        index = index,
        fragmentType = SearchInstrumentsFragmentType.valueOf(fragmentType),
        title = title,
        searchAssetClasses = searchAssetClasses?.toSearchInstrumentAssetClassList(),
        searchSubAssetClasses = searchSubAssetClasses?.toSearchInstrumentSubAssetClassList(),
        searchInstruments = searchInstruments?.toSearchInstrumentListFromDatabase(),
        toRemove = toRemove
    )
}

/**
 * accountId is the only value not taken from the domain object, so the caller decides which
 * account owns the stored row. The enum is stored by name, which the reader parses back with
 * valueOf.
 */
fun SearchInstrumentsData.toDatabaseSearchInstruments(accountId: String): SearchInstruments {
    return SearchInstruments(
        fragmentType = fragmentType.name,
        accountId = accountId,
        index = index,
        title = title,
        searchAssetClasses = searchAssetClasses?.toDatabaseAssetClassList(),
        searchSubAssetClasses = searchSubAssetClasses?.toDatabaseSubAssetClassList(),
        searchInstruments = searchInstruments?.toDatabaseSearchInstrumentList(),
        toRemove = toRemove
    )
}

//SEARCH INSTRUMENT MAPPERS

private fun com.pelvonex.store.database.room.searchinstruments.SearchInstrument.toSearchInstrument(): SearchInstrument {
    // Rebuilds the typed values from stored fields: the stored sub-asset class value is wrapped in
    // SubAssetClass, and the asset class id is resolved through AssetClass.fromId.
    return SearchInstrument(
        legacyId = legacyId,
        id = id,
        name = name,
        displayName = displayName,
        category = category,
        subAssetClass = SubAssetClass(subAssetClass),
        assetClass = AssetClass.fromId(assetClass),
        description = description,
        assetClassLabel = assetClassLabel,
        tags = tags,
        isCloseOnly = isCloseOnly,
        friendlyName = friendlyName,
        friendlyDescription = friendlyDescription
    )
}

/**
 * Inverse of the mapper above: subAssetClass is reduced to its value and assetClass to its id,
 * which are the forms that mapper reads back.
 */
private fun SearchInstrument.toDatabaseSearchInstrument(): com.pelvonex.store.database.room.searchinstruments.SearchInstrument {
    return com.pelvonex.store.database.room.searchinstruments.SearchInstrument(
        legacyId = legacyId,
        id = id,
        name = name,
        displayName = displayName,
        category = category,
        subAssetClass = subAssetClass.value,
        assetClass = assetClass.id,
        description = description,
        assetClassLabel = assetClassLabel,
        tags = tags,
        isCloseOnly = isCloseOnly,
        friendlyName = friendlyName,
        friendlyDescription = friendlyDescription
    )
}

private fun List<com.pelvonex.store.database.room.searchinstruments.SearchInstrument>.toSearchInstrumentListFromDatabase(): List<SearchInstrument> {
    return this.map { it.toSearchInstrument() }
}

private fun List<SearchInstrument>.toDatabaseSearchInstrumentList(): List<com.pelvonex.store.database.room.searchinstruments.SearchInstrument> {
    return this.map { it.toDatabaseSearchInstrument() }
}

//SEARCH SUBASSETCLASS MAPPERS

private fun com.pelvonex.store.database.room.searchinstruments.SearchSubAssetClass.toSearchInstrumentSubAssetClass(): SearchInstrumentSubAssetClass {
    // Each sub-asset class carries its own instrument list, mapped here, so nested instruments are
    // converted apart from the top-level list.
    return SearchInstrumentSubAssetClass(
        subAssetClass = SubAssetClass(subAssetClass),
        assetClass = AssetClass.fromId(assetClassId),
        instruments = this.searchInstruments.toSearchInstrumentListFromDatabase()
    )
}

private fun List<com.pelvonex.store.database.room.searchinstruments.SearchSubAssetClass>.toSearchInstrumentSubAssetClassList(): List<SearchInstrumentSubAssetClass> {
    return this.map { it.toSearchInstrumentSubAssetClass() }
}

private fun SearchInstrumentSubAssetClass.toDatabaseSubAssetClass(): com.pelvonex.store.database.room.searchinstruments.SearchSubAssetClass {
    // Stores the asset class id beside the sub-asset class value, so a reader can rebuild both
    // without the parent asset class.
    return com.pelvonex.store.database.room.searchinstruments.SearchSubAssetClass(
        subAssetClass = subAssetClass.value,
        assetClassId = assetClass.id,
        searchInstruments = instruments.toDatabaseSearchInstrumentList()
    )
}

private fun List<SearchInstrumentSubAssetClass>.toDatabaseSubAssetClassList(): List<com.pelvonex.store.database.room.searchinstruments.SearchSubAssetClass> {
    return this.map { it.toDatabaseSubAssetClass() }
}

//SEARCH ASSETCLASS MAPPERS

private fun com.pelvonex.store.database.room.searchinstruments.SearchAssetClass.toSearchInstrumentAssetClass(): SearchInstrumentAssetClass {
    // Nested lists are mapped here without null checks, unlike the top-level lists in
    // toSearchInstrumentsData.
    return SearchInstrumentAssetClass(
        categoryName = categoryName,
        assetClass = AssetClass.fromId(assetClassId),
        subassetClasses = this.searchSubAssetClasses.toSearchInstrumentSubAssetClassList()
    )
}

private fun List<com.pelvonex.store.database.room.searchinstruments.SearchAssetClass>.toSearchInstrumentAssetClassList(): List<SearchInstrumentAssetClass> {
    return this.map { it.toSearchInstrumentAssetClass() }
}

private fun SearchInstrumentAssetClass.toDatabaseAssetClass(): com.pelvonex.store.database.room.searchinstruments.SearchAssetClass {
    // Writes the asset class, its sub-asset classes and their instruments as one nested value,
    // keeping every list's order and size.
    return com.pelvonex.store.database.room.searchinstruments.SearchAssetClass(
        categoryName = categoryName,
        assetClassId = assetClass.id,
        searchSubAssetClasses = subassetClasses.toDatabaseSubAssetClassList()
    )
}

private fun List<SearchInstrumentAssetClass>.toDatabaseAssetClassList(): List<com.pelvonex.store.database.room.searchinstruments.SearchAssetClass> {
    return this.map { it.toDatabaseAssetClass() }
}
