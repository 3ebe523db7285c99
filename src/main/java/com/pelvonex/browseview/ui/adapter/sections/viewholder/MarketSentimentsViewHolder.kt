/*
 * Shows a sentiment section as two vertical lists, buyers and sellers. On the first bind the
 * holder builds both SentimentsAdapter instances from the constructor's actions, attaches a
 * vertical layout manager and divider to each list, and restores the saved state into both. Every
 * bind sets the id from the title and submits the buyer and seller lists. Adapter setup has to
 * precede submission.
 */
package com.pelvonex.browseview.ui.adapter.sections.viewholder

import android.os.Parcelable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider
import com.pelvonex.browseview.BR
import com.pelvonex.browseview.databinding.BrowseMarketSentimentsSectionItemBinding
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem
import com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions
import com.pelvonex.browseview.ui.adapter.sections.MarketSentimentsSectionItem
import com.pelvonex.browseview.ui.adapter.sentiments.SentimentItem
import com.pelvonex.browseview.ui.adapter.sentiments.SentimentsAdapter
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration

internal class MarketSentimentsViewHolder(
    private val binding: BrowseMarketSentimentsSectionItemBinding,
    private val actions: ISectionItemActions?,
    private val loaderProvider: ILoaderProvider
) : SectionsViewHolder(binding, actions, BR.item, BR.actions) {

    /**
     * Null until the first bind, then kept for the life of the holder.
     */
    private var buyersAdapter: SentimentsAdapter? = null
    private var sellersAdapter: SentimentsAdapter? = null

    private val layoutInflater: LayoutInflater =
        LayoutInflater.from(binding.getBindingContext())

    /**
     * Set from the title in bind; read earlier it throws.
     */
    override lateinit var id: String

    /**
     * Uses only the actions and state, not the section data, so rebinding with different data
     * never changes the adapters.
     */
    private fun setupAdapters(actions: ISectionItemActions?, state: Parcelable?) {
        // Guards against a second setup, which would add another divider to the list.
        if (buyersAdapter == null) {
            buyersAdapter = SentimentsAdapter(actions)

            val buyersRecyclerView = binding.buyersRecyclerview

            setupRecyclerView(buyersRecyclerView, buyersAdapter, state)
        }

        if (sellersAdapter == null) {
            sellersAdapter = SentimentsAdapter(actions)

            val sellersRecyclerView = binding.sellersRecyclerview

            setupRecyclerView(sellersRecyclerView, sellersAdapter, state)
        }
    }

    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        sentimentsAdapter: SentimentsAdapter?,
        state: Parcelable?
    ) {
        recyclerView.adapter = sentimentsAdapter
        recyclerView.itemAnimator = null

        val linearLayoutManager = LinearLayoutManager(binding.getBindingContext())
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)

        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(
            CustomDividerItemDecoration(
                binding.getBindingContext(),
                LinearLayoutManager.VERTICAL,
                0,
                false
            )
        )
        // Both lists receive the same state, and only at first setup.
        recyclerView.layoutManager?.onRestoreInstanceState(state)
    }

    private fun submitLists(
        buyers: List<SentimentItem>,
        sellers: List<SentimentItem>
    ) {
        // Calls go through the safe operator but bind always creates the adapters first.
        buyersAdapter?.submitList(buyers)
        sellersAdapter?.submitList(sellers)
    }

    override fun bind(rowData: ISectionItem, state: Parcelable?) {
        super.bind(rowData)

        // Any other section type here throws ClassCastException.
        val sectionData = rowData as MarketSentimentsSectionItem

        id = sectionData.title

        setupAdapters(actions, state)
        submitLists(sectionData.buyers, sectionData.sellers)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // Creates a new manager per call rather than returning an attached one.
        return LinearLayoutManager(binding.getBindingContext())
    }
}
