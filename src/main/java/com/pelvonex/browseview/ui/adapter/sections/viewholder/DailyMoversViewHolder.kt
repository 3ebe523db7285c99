/*
 * Renders a section with two vertical lists of instrument items, winners and losers, under a title
 * whose appended category is tinted. Each bind sets the id from the title, redraws the title,
 * creates both adapters and their recycler views on the first bind only, then submits both lists.
 * The adapters must exist before the lists are submitted. setLoading lays a loader over the
 * dailyMovers view through the injected provider.
 */
package com.pelvonex.browseview.ui.adapter.sections.viewholder

import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider
import com.pelvonex.browseview.BR
import com.pelvonex.browseview.databinding.BrowseDailyMoversSectionItemBinding
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentAdapter
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem
import com.pelvonex.browseview.ui.adapter.instruments.mapper.AdapterType
import com.pelvonex.browseview.ui.adapter.sections.DailyMoversSectionItem
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem
import com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration

internal class DailyMoversViewHolder(
    private val binding: BrowseDailyMoversSectionItemBinding,
    private val actions: ISectionItemActions?,
    private val loaderProvider: ILoaderProvider,
) : SectionsViewHolder(binding, actions, BR.item, BR.actions) {

    /**
     * Both stay null until the first bind and are then reused on every rebind, so recycler setup
     * runs once per list.
     */
    private var winnersAdapter: InstrumentAdapter? = null
    private var losersAdapter: InstrumentAdapter? = null

    /**
     * Used only by setLoading to inflate the loader.
     */
    private val layoutInflater: LayoutInflater =
        LayoutInflater.from(binding.dailyMovers.context)

    /**
     * Assigned in bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var id: String

    // Shows the category after the title in a highlight color
    private fun bindTitle(oldTitle: String, category: String) {
        // With oldTitle "Top" and category "Tech" the text is "Top Tech" and the span runs from 3
        // to 3+4+1=8, so the joining space and the category are tinted. EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge untinted.
        var modTitle = SpannableString("$oldTitle $category")
        modTitle.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    itemView.context,
                    com.pelvonex.designsystem.profit.R.color.section_title_category
                )
            ),
            oldTitle.length,
            oldTitle.length+category.length+1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.title.text = modTitle
    }

    private fun setupAdapters(
        adapterType: AdapterType,
        actions: ISectionItemActions?,
        state: Parcelable?
    ) {
        // Without this guard every bind would add another divider decoration and replace the
        // layout manager.
        if (winnersAdapter == null) {
            // Both lists get the adapter type and actions from the first bind; later items with
            // another adapterType keep these adapters.
            winnersAdapter = adapterType.createAdapter(actions)

            val winnersRecyclerView = binding.winnersRecyclerview

            setupRecyclerView(winnersRecyclerView, winnersAdapter, state)
        }

        if (losersAdapter == null) {
            losersAdapter = adapterType.createAdapter(actions)

            val losersRecyclerView = binding.losersRecyclerview

            // The same saved state is restored into both lists.
            setupRecyclerView(losersRecyclerView, losersAdapter, state)
        }
    }

    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        instrumentAdapter: InstrumentAdapter?,
        state: Parcelable?
    ) {
        recyclerView.adapter = instrumentAdapter
        // No item animator, so list updates appear without change animations.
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
        // Runs only during first setup, so a state passed to a later bind is not applied.
        recyclerView.layoutManager?.onRestoreInstanceState(state)
    }

    private fun submitLists(
        winnersList: List<InstrumentItem>,
        losersList: List<InstrumentItem>
    ) {
        // The safe calls only skip work if setupAdapters has not run, which bind prevents by
        // calling it first.
        winnersAdapter?.submitList(winnersList)
        losersAdapter?.submitList(losersList)
    }

    override fun bind(rowData: ISectionItem, state: Parcelable?) {
        super.bind(rowData)
        // A section item of another type here throws ClassCastException.
        val sectionData = rowData as DailyMoversSectionItem

        id = sectionData.title

        bindTitle(sectionData.title, sectionData.category)
        // Must come before submitLists, or the safe calls would drop both lists.
        setupAdapters(sectionData.adapterType, actions, state)
        submitLists(sectionData.winners, sectionData.losers)
    }

    /**
     * Returns a fresh manager on each call, not the one attached to either list.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(binding.getBindingContext())
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // The height is read when called, so a view not yet laid out gives a loader 0 pixels
            // high.
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                binding.dailyMovers.height
            )
            loaderProvider.showLoader(binding.dailyMovers, layoutInflater, layoutParams)
        } else {
            loaderProvider.hideLoader()
        }
    }
}
