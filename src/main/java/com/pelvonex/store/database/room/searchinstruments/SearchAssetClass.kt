/*
 * Serializable category node holding a name, a numeric id and a list of sub-classes. Every
 * property has a default, so kotlinx.serialization can decode it when fields are missing. Equality
 * and hashing are written by hand over all three properties, matching what a data class would
 * generate.
 */
package com.pelvonex.store.database.room.searchinstruments

import kotlinx.serialization.Serializable

@Serializable
class SearchAssetClass(
    val categoryName: String = "",
    val assetClassId: Int = 0,
    val searchSubAssetClasses: List<SearchSubAssetClass> = emptyList(),
) {
    override fun toString(): String {
        return "SearchAssetClass(categoryName=$categoryName, assetClassId=$assetClassId, searchSubAssetClasses=$searchSubAssetClasses)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchAssetClass) return false

        if (categoryName != other.categoryName) return false
        if (assetClassId != other.assetClassId) return false
        if (searchSubAssetClasses != other.searchSubAssetClasses) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryName.hashCode()
        // Standard 31-multiplier combination; assetClassId is added directly because it is already
        // an Int.
        result = 31 * result + assetClassId
        result = 31 * result + searchSubAssetClasses.hashCode()
        return result
    }
}
