/*
 * Renders the browse screen as a list of sections and picks a view holder for each section type,
 * passing it the shared actions and loader. Each item's enum ordinal is its RecyclerView view
 * type, and it is turned back into an enum entry when holders are created. When a holder is
 * recycled, its layout-manager state is saved and later passed to bind.
 */
package com.pelvonex.browseview.ui.adapter.sections

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider
import com.pelvonex.browseview.databinding.BrowseDailyMoversSectionItemBinding
import com.pelvonex.browseview.databinding.BrowseMarketSentimentsSectionItemBinding
import com.pelvonex.browseview.databinding.BrowseSectionItemBinding
import com.pelvonex.browseview.databinding.BrowseSectionThemeItemBinding
import com.pelvonex.browseview.domain.model.BrowseViewSectionType
import com.pelvonex.browseview.ui.adapter.sections.viewholder.DailyMoversViewHolder
import com.pelvonex.browseview.ui.adapter.sections.viewholder.InstrumentsSectionViewHolder
import com.pelvonex.browseview.ui.adapter.sections.viewholder.MarketSentimentsViewHolder
import com.pelvonex.browseview.ui.adapter.sections.viewholder.NewsSectionViewHolder
import com.pelvonex.browseview.ui.adapter.sections.viewholder.SectionsViewHolder
import com.pelvonex.browseview.ui.adapter.sections.viewholder.ThemeSectionViewHolder

internal class SectionsAdapter(
    private val actions: ISectionItemActions,
    private val dailyMoversLoader: ILoaderProvider
) : ListAdapter<ISectionItem, SectionsViewHolder>(SectionsDiffCallback) {

    /**
     * Bind reads saved list states by section title, and recycling writes them by holder id. A
     * missing key gives null, and sections sharing a title share one state.
     */
    private val managerStates = hashMapOf<String, Parcelable?>()

    override fun getItemViewType(position: Int) = getItem(position).viewType.ordinal

    /**
     * Lets callers compare a value from getItemViewType against instruments sections.
     */
    fun getInstrumentsViewType() = BrowseViewSectionType.INSTRUMENTS.ordinal

    override fun onBindViewHolder(holder: SectionsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, managerStates[item.title])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when covers every BrowseViewSectionType entry, so a new entry will not compile until
        // a holder is added here.
        return when (BrowseViewSectionType.entries[viewType]) {
            // INSTRUMENTS and NEWS both inflate the same section layout binding.
            BrowseViewSectionType.INSTRUMENTS -> InstrumentsSectionViewHolder(
                BrowseSectionItemBinding.inflate(inflater, parent, false),
                actions,
            )
            BrowseViewSectionType.NEWS -> NewsSectionViewHolder(
                BrowseSectionItemBinding.inflate(inflater, parent, false),
                actions,
            )
            BrowseViewSectionType.THEME -> ThemeSectionViewHolder(
                BrowseSectionThemeItemBinding.inflate(inflater, parent, false),
                actions,
            )
            BrowseViewSectionType.DAILY_MOVERS -> DailyMoversViewHolder(
                BrowseDailyMoversSectionItemBinding.inflate(inflater, parent, false),
                actions,
                dailyMoversLoader,
            )
            // Market sentiments reuse the loader provider that daily movers get.
            BrowseViewSectionType.MARKET_SENTIMENTS -> MarketSentimentsViewHolder(
                BrowseMarketSentimentsSectionItemBinding.inflate(inflater, parent, false),
                actions,
                dailyMoversLoader,
            )
        }
    }

    /**
     * If createLayoutManager or its saved state returns null, null is stored and replaces any
     * earlier state under that id.
     */
    override fun onViewRecycled(holder: SectionsViewHolder) {
        // Remember the section's list state so it can be restored when bound again.
        managerStates[holder.id] = holder.createLayoutManager()?.onSaveInstanceState()
        super.onViewRecycled(holder)
    }
}
