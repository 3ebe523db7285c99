/*
 * A generic RecyclerView list adapter that inflates one data-binding layout for every row and
 * hands each row to a BaseViewHolder, which writes the item and optional shared actions into the
 * binding. ListAdapter diffs submitted lists with the given callback, and onBindViewHolder reads
 * the current list through getItem.
 */
package com.pelvonex.architecture.ui.view.xml

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pelvonex.xui.list.IItemActions

abstract class BaseAdapter<T>(
    private val layout: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemActions: IItemActions? = null,
    private val dataVariableId: Int,
    private val actionsVariableId: Int
) : ListAdapter<T, BaseViewHolder<T>>(diffCallback) {
    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        // attachToParent is false because RecyclerView attaches row views itself; viewType is
        // ignored, so every row uses the same layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layout,
            parent,
            false
        )
        return BaseViewHolder(binding, itemActions, dataVariableId, actionsVariableId)
    }
}
