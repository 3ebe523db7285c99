package com.pelvonex.searchlegacy.ui.categories

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * Rows are the same category when their category names match.
 */
object InstrumentCategoryDiffUtil : BaseDiffCallback<SearchCategoriesItem>() {
    override fun areItemsTheSame(oldItem: SearchCategoriesItem, newItem: SearchCategoriesItem): Boolean =
        oldItem.searchInstrumentCategory.name == newItem.searchInstrumentCategory.name
}
