/*
 * RecyclerView adapter for search instrument categories. The BaseAdapter gets the item layout, the
 * diff callback and the item and action binding ids. onCreateViewHolder builds each holder with
 * the click callback and those same ids.
 */
package com.pelvonex.searchlegacy.ui.categories

import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.searchlegacy.BR
import com.pelvonex.searchlegacy.R
import com.pelvonex.searchlegacy.databinding.InstrumentListEditCategoryAssetBinding

class SearchCategoriesAdapter(private val categoryClickedAction: (SearchInstrumentCategory) -> Unit) :
    BaseAdapter<SearchCategoriesItem>(
        layout = R.layout.instrumentListEditCategoryAsset,
        diffCallback = InstrumentCategoryDiffUtil,
        dataVariableId = BR.item,
        actionsVariableId = BR.action
    ) {

    /**
     * The binding is inflated with attachToParent false because RecyclerView adds each item view
     * itself, and attaching it here would give the view a parent twice.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SearchCategoriesViewHolder(
        InstrumentListEditCategoryAssetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), categoryClickedAction, BR.item, BR.action
    )
}
