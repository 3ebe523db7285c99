/*
 * Binds one AssetClassRow into the filter item layout through BaseViewHolder's data binding, and
 * sends checkbox clicks to a callback with that row's asset class.
 */
package com.pelvonex.xmobile2.ui.sentiment.filter

import com.pelvonex.architecture.ui.view.xml.BaseViewHolder
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.xmobile2.databinding.SentimentAssetClassFilterItemBinding

class AssetClassViewHolder(
    private val binding: SentimentAssetClassFilterItemBinding,
    private val onCheckBoxClicked: (AssetClass) -> Unit,
) : BaseViewHolder<AssetClassRow>(binding, dataVariableId = 4, actionsVariableId = 1) {

    override fun bind(assetClassRow: AssetClassRow) {
        super.bind(assetClassRow)
        // The listener is replaced on each bind, so a recycled holder reports the class it
        // currently shows.
        binding.assetClassCheckBox.setOnClickListener {
            onCheckBoxClicked(assetClassRow.assetClass)
        }
    }
}
