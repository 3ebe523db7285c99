/*
 * Pairs a category with its localized display name for one list row.
 */
package com.pelvonex.searchlegacy.ui.categories

import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory

data class SearchCategoriesItem(
    val searchInstrumentCategory: SearchInstrumentCategory,
    val translatedCategoryName: String
)
