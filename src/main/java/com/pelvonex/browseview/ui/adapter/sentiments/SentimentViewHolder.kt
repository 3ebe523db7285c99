/*
 * Binds a SentimentItem row layout through the shared base view holder.
 */
package com.pelvonex.browseview.ui.adapter.sentiments

import com.pelvonex.architecture.ui.view.xml.BaseViewHolder
import com.pelvonex.browseview.BR
import com.pelvonex.browseview.databinding.BrowseSentimentItemBinding
import com.pelvonex.xui.list.IItemActions

/**
 * Passes the generated ids BR.item and BR.actions, so the base class gets the layout variables it
 * binds the item and the row actions to.
 */
class SentimentViewHolder(
    binding: BrowseSentimentItemBinding,
    rowActions: IItemActions?
) : BaseViewHolder<SentimentItem>(
    binding = binding,
    rowActions = rowActions,
    dataVariableId = BR.item,
    actionsVariableId = BR.actions
)
