/*
 * Binds one category row by setting its label to the translated name and making the whole row
 * report its category through itemClicked.
 */
package com.pelvonex.searchlegacy.ui.categories

import com.pelvonex.architecture.ui.view.xml.BaseViewHolder
import com.pelvonex.searchlegacy.databinding.InstrumentListEditCategoryAssetBinding
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory

/**
 * [ViewHolder] for category asset rows.
 */
class SearchCategoriesViewHolder(
    binding: InstrumentListEditCategoryAssetBinding,
    private val itemClicked: (SearchInstrumentCategory) -> Unit,
    dataVariableId: Int,
    actionsVariableId: Int
) : BaseViewHolder<SearchCategoriesItem>(binding, null, dataVariableId, actionsVariableId) {

    /**
     * Kept as the concrete binding type so bind can reach categoryAssetText.
     */
    private val categoryBinding = binding

    override fun bind(rowData: SearchCategoriesItem) {
        // The listener is set again on every bind, so a reused view reports the category of its
        // current row, not an earlier one.
        categoryBinding.root.setOnClickListener {
            itemClicked.invoke(rowData.searchInstrumentCategory)
        }
        categoryBinding.categoryAssetText.text = rowData.translatedCategoryName
    }
}
