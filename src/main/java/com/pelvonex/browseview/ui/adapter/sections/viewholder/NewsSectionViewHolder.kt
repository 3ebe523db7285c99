/*
 * Shows news as one vertical list. On the first bind the holder creates a NewsAdapter with the
 * constructor's actions, attaches a vertical layout manager and divider, and restores saved scroll
 * state. Each bind hides the empty view and submits the item's news list.
 */
package com.pelvonex.browseview.ui.adapter.sections.viewholder

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.browseview.BR
import com.pelvonex.browseview.databinding.BrowseSectionItemBinding
import com.pelvonex.browseview.ui.adapter.news.NewsAdapter
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem
import com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions
import com.pelvonex.browseview.ui.adapter.sections.NewsSectionItem
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration

internal class NewsSectionViewHolder(
    private val binding: BrowseSectionItemBinding,
    private val actions: ISectionItemActions?
) : SectionsViewHolder(binding, actions, BR.item, BR.actions) {
    private var newsAdapter: NewsAdapter? = null

    /**
     * Set from the title in bind; reading it before then throws.
     */
    override lateinit var id: String

    override fun bind(rowData: ISectionItem, state: Parcelable?) {
        super.bind(rowData)

        id = rowData.title

        // Hidden unconditionally, so an empty news list leaves the section blank.
        binding.emptyView.visibility = View.GONE

        val recyclerView = binding.recyclerView

        // One-time setup; repeating it would add a divider per bind.
        if (newsAdapter == null) {
            newsAdapter = NewsAdapter(actions)

            recyclerView.adapter = newsAdapter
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
            // Only the first bind's state is restored.
            recyclerView.layoutManager?.onRestoreInstanceState(state)
        }

        // A non-news item throws here, after setup has run.
        val sectionItem = rowData as NewsSectionItem
        val news = sectionItem.news

        newsAdapter?.submitList(news)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // Null until the first bind attaches a manager.
        return binding.recyclerView.layoutManager
    }
}
