/*
 * Lists FilterViewItem rows for the instrument search and writes each tap back into the item.
 * Binding fills the texts, hides the description when the item flags it, and wires both the check
 * box and the whole row to onChecked. The diff matches rows by id and redraws only when the check
 * state or the friendly name changed, so a change to the other shown texts alone leaves an
 * existing row as it is.
 */
package com.pelvonex.xmobile2.ui.wallet.filter.instrument

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.portfolio.ui.history.legacy.filters.FilterViewItem
import com.pelvonex.xmobile2.databinding.PortfolioInstrumentFilterItemBinding

/**
 * The instruments of the instrument search, each with its check; a tap on the row or the check
 * reports the new state as the user's through the item's check.
 */
class FilterInstrumentSearchListAdapter :
    ListAdapter<FilterViewItem, FilterInstrumentSearchListAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PortfolioInstrumentFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(private val binding: PortfolioInstrumentFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FilterViewItem) = with(binding) {
            instrumentName.text = item.instrumentFriendlyName
            instrumentAssetClass.text = item.instrumentAssetClass
            instrumentDescription.text = item.instrumentDescription
            instrumentDescription.visibility = if (item.instrumentDescriptionVisible) View.VISIBLE else View.GONE
            instrumentCheckbox.setOnClickListener(null)
            instrumentCheckbox.isChecked = item.isSelected
            // The check box has already toggled itself when its click listener runs, so isChecked
            // is the new state.
            instrumentCheckbox.setOnClickListener { onChecked(item, instrumentCheckbox.isChecked) }
            root.setOnClickListener {
                // The row is not the check box, so its tap toggles the box by hand before
                // reporting.
                instrumentCheckbox.isChecked = !instrumentCheckbox.isChecked
                onChecked(item, instrumentCheckbox.isChecked)
            }
        }

        private fun onChecked(item: FilterViewItem, isChecked: Boolean) {
            // Kept on the item so the diff and later binds read the new state; the true passed to
            // check marks the change as the user's.
            item.isSelected = isChecked
            item.check(isChecked, true)
        }
    }

    private companion object {
        val diffCallback = object : DiffUtil.ItemCallback<FilterViewItem>() {
            override fun areItemsTheSame(oldItem: FilterViewItem, newItem: FilterViewItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: FilterViewItem, newItem: FilterViewItem) =
                oldItem.isSelected == newItem.isSelected && oldItem.instrumentFriendlyName == newItem.instrumentFriendlyName
        }
    }
}
