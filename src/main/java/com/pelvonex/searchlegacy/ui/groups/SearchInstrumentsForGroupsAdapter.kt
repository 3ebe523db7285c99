/*
 * Renders instrument rows that each carry a selection checkbox. `submitItems` replaces the whole
 * list. `setInstrumentIds` replaces the selected-id set and rebinds only the rows whose selected
 * state flipped. Each checkbox's state is read from that set at bind time. Row and checkbox taps
 * log analytics and then hand the instrument's legacy id to the matching callback.
 */
package com.pelvonex.searchlegacy.ui.groups

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.searchlegacy.databinding.InstrumentListEditInstrumentForGroupItemBinding
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics
import com.pelvonex.utils.extensions.symmetricDifference

class SearchInstrumentsForGroupsAdapter(
    private val context: Context,
    private val addInstrumentAnalytics: IAddInstrumentAnalytics,
    private val checkBoxClicked: (String) -> Unit,
    private val rowClicked: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ids whose checkboxes render checked. Only `setInstrumentIds` changes this set.
     */
    private var favoriteIds: Set<String> = setOf()
    private var items: List<SearchInstrumentsForGroupsItem> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchInstrumentsViewHolder(
            InstrumentListEditInstrumentForGroupItemBinding
                .inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val binding = (holder as SearchInstrumentsViewHolder).binding
        binding.infoBinding.titleText.text = item.instrument.friendlyName
        binding.infoBinding.subtitleText.text = item.subtitle
        binding.infoBinding.priceText.text = item.instrument.friendlyDescription
        binding.logoBinding?.setTitle(item.logo)

        binding.root.setOnClickListener { view ->
            addInstrumentAnalytics.logOpenNewOrder(item.instrument.legacyId)
            rowClicked(item.instrument.legacyId)
        }
        binding.infoBinding.selectionCheckBox.apply {
            // A click listener, not a checked-change listener, is used, so setting `isChecked`
            // here during binding does not fire the callback.
            isChecked = isFavorite(item.instrument)
            setOnClickListener {
                addInstrumentAnalytics.logSelectInstrument()
                checkBoxClicked(item.instrument.legacyId)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun submitItems(value: List<SearchInstrumentsForGroupsItem>) {
        items = value
        // Rebinds every row, since no diff is computed for new items.
        notifyDataSetChanged()
    }

    fun setInstrumentIds(instrumentIds: List<String>) {
        val instrumentIdsSet = instrumentIds.toSet()

        // These are the ids in exactly one of the old and new sets. For example, old {A, B} and
        // new {B, C} give {A, C}, so only the rows for A and C are redrawn.
        val changedFavoritesIds = symmetricDifference(favoriteIds, instrumentIdsSet)
        favoriteIds = instrumentIdsSet
        notifyFavoritesChanged(changedFavoritesIds, items.map { it.instrument })
    }

    private fun notifyFavoritesChanged(
        changedFavoritesIds: Set<String>,
        instruments: List<SearchInstrument>
    ) {
        // Pairs each row position with its legacy id. Changed ids that are not in the current
        // items are skipped. If a legacy id appears in several rows, only the first of those rows
        // is notified.
        val ids = instruments.asSequence().map { it.legacyId }.withIndex().toList()
        changedFavoritesIds.forEach {
            val item = ids.firstOrNull { item -> item.value == it }
            if (item != null) {
                notifyItemChanged(item.index)
            }
        }
    }

    private fun isFavorite(instrument: SearchInstrument): Boolean {
        return favoriteIds.contains(instrument.legacyId)
    }

    class SearchInstrumentsViewHolder(
        val binding: InstrumentListEditInstrumentForGroupItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
