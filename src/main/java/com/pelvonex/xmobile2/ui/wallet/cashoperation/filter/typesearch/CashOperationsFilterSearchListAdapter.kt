/*
 * Turns a submitted list of type items into rows through ListAdapter, whose diff object decides
 * which rows rebind. The holder reads names through the injected formatter. The click callback
 * decides what a tap changes, since the adapter keeps no selection of its own.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.typesearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.type.CashOperationTypeFilterViewItem
import com.pelvonex.xmobile2.databinding.CashOperationTypeFilterItemBinding

/**
 * The cash operation types of the type filter, each with its check; a tap reports the row's item.
 */
class CashOperationsFilterSearchListAdapter(
    private val stringFormatter: IStringFormatter,
    private val onTypeClicked: (CashOperationTypeFilterViewItem) -> Unit,
) : ListAdapter<CashOperationTypeFilterViewItem, CashOperationsFilterSearchListAdapter.ViewHolder>(
    CashOperationTypeFilterSearchDiffUtil
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CashOperationTypeFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: CashOperationTypeFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Listeners are set again on every bind, so a recycled holder reports the item it now
        // shows.
        fun bind(item: CashOperationTypeFilterViewItem) {
            binding.typeName.text = stringFormatter.getString(item.cashOperationType.stringRes)
            // The check is reset from the item on each bind, though a tap on the check box flips
            // it at once before any new list arrives.
            binding.typeCheckbox.isChecked = item.isSelected
            binding.root.setOnClickListener { onTypeClicked(item) }
            binding.typeCheckbox.setOnClickListener { onTypeClicked(item) }
        }
    }
}
