/*
 * Binds an AssetClassItem to one row, showing its category name and making the whole row run the
 * item's action when tapped.
 */
package com.pelvonex.searchlegacy.ui.assetclasses

import android.view.View

import com.pelvonex.architecture.ui.view.xml.BaseViewHolder
import com.pelvonex.searchlegacy.databinding.InstrumentListEditCategoryAssetBinding

class AssetClassViewHolder(private val binding: InstrumentListEditCategoryAssetBinding, dataVariableId: Int, actionsVariableId: Int) :
        BaseViewHolder<AssetClassItem>(binding, null, dataVariableId, actionsVariableId) {

    private fun onRowClicked(item: AssetClassItem, view: View) {
        item.action.invoke()
    }

    /**
     * The click listener is set again on every bind, so a recycled row view runs the action of its
     * current item, not of the one it showed before.
     */
    override fun bind(rowData: AssetClassItem) {
        binding.root.setOnClickListener {
            onRowClicked(rowData, it)
        }

        binding.categoryAssetText.text = rowData.assetCategoryName
    }
}
