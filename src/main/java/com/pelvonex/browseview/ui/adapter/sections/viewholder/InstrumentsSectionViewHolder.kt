/*
 * Shows one horizontal list of instrument items. On the first bind the holder creates the adapter
 * from the item's adapterType, attaches a horizontal layout manager and a spacing decoration, and
 * restores the saved scroll state. Each bind hides the empty view and submits the item's
 * instruments. createLayoutManager hands back the manager attached to the list.
 */
package com.pelvonex.browseview.ui.adapter.sections.viewholder

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.browseview.BR
import com.pelvonex.browseview.databinding.BrowseSectionItemBinding
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentAdapter
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem
import com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions
import com.pelvonex.browseview.ui.adapter.sections.InstrumentsSectionItem
import com.pelvonex.browseview.ui.adapter.sections.VerticalListDividerItemDecoration
import com.pelvonex.designsystem.profit.R
import com.pelvonex.xui.extensions.getBindingContext

internal class InstrumentsSectionViewHolder(
    private val binding: BrowseSectionItemBinding,
    private val actions: ISectionItemActions?
) : SectionsViewHolder(binding, actions, BR.item, BR.actions) {
    private var instrumentAdapter: InstrumentAdapter? = null

    /**
     * Set from the title in bind; read before the first bind it throws.
     */
    override lateinit var id: String

    override fun bind(rowData: ISectionItem, state: Parcelable?) {
        super.bind(rowData)

        id = rowData.title

        // Hidden on every bind whatever the list size, so an empty list shows neither rows nor the
        // empty view.
        binding.emptyView.visibility = View.GONE

        val recyclerView = binding.recyclerView

        // Setup runs once per holder; repeating it would stack decorations.
        if (instrumentAdapter == null) {
            // adapterType is taken from the first bound item only.
            instrumentAdapter = rowData.adapterType.createAdapter(actions)

            recyclerView.adapter = instrumentAdapter
            recyclerView.itemAnimator = null

            val linearLayoutManager = LinearLayoutManager(binding.getBindingContext())
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)

            recyclerView.layoutManager = linearLayoutManager

            recyclerView.addItemDecoration(
                createItemDecoration(
                    binding.getBindingContext()
                )
            )
            // Applied only on first setup; later state arguments are ignored.
            recyclerView.layoutManager?.onRestoreInstanceState(state)
        }

        // The cast comes after setup, so a wrong item type throws after the adapter is already
        // attached.
        val sectionItem = rowData as InstrumentsSectionItem
        val instruments = sectionItem.instruments

        instrumentAdapter?.submitList(instruments)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // Returns null before the first bind, since no manager is attached yet.
        return binding.recyclerView.layoutManager
    }

    companion object {
        /**
         * Dimensions are truncated to whole pixels, e.g. 12.7 becomes 12.
         */
        fun createItemDecoration(context: Context): VerticalListDividerItemDecoration {
            val resources = context.resources

            val horizontalSpacing =
                resources.getDimension(R.dimen.section_horizontal_spacing).toInt()
            val spaceBetweenUsers =
                resources.getDimension(R.dimen.section_item_spacing).toInt()

            return VerticalListDividerItemDecoration(
                horizontalSpacing,
                spaceBetweenUsers
            )
        }
    }
}
