/*
 * Binds one list item to a data-binding row by setting its data variable and, when actions exist,
 * its actions variable, then flushing the bindings at once.
 */
package com.pelvonex.architecture.ui.view.xml

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.xui.list.IItemActions

open class BaseViewHolder<T>(
    private val binding: ViewDataBinding,
    private val rowActions: IItemActions? = null,
    private val dataVariableId: Int,
    private val actionsVariableId: Int,
) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(rowData: T) {
        binding.setVariable(dataVariableId, rowData)
        // With no actions, the actions variable keeps whatever value it already held.
        rowActions?.let {
            binding.setVariable(actionsVariableId, it)
        }
        binding.executePendingBindings()
    }
}
