/*
 * Adapts a list of AssetClassItem to rows of the edit-category asset layout. The base adapter gets
 * the layout, the diff callback and the binding variable ids. This subclass builds the holders
 * itself from the generated binding.
 */
package com.pelvonex.searchlegacy.ui.assetclasses

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.architecture.ui.view.xml.BaseViewHolder
import com.pelvonex.searchlegacy.BR
import com.pelvonex.searchlegacy.R
import com.pelvonex.searchlegacy.databinding.InstrumentListEditCategoryAssetBinding

class AssetClassAdapter : BaseAdapter<AssetClassItem>(
        R.layout.instrumentListEditCategoryAsset,
        AssetClassItemDiff,
        dataVariableId = BR.data,
        actionsVariableId = BR.actions) {

    /**
     * The view is inflated without attaching it to the parent (false), because the RecyclerView
     * attaches it. The same BR ids go to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AssetClassItem> {
        val binding = InstrumentListEditCategoryAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssetClassViewHolder(binding, BR.data, BR.actions)
    }
}
