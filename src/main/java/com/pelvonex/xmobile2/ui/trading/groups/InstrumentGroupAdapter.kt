/*
 * Backs the trading screen's pager with one fragment per instrument group page. updateGroups swaps
 * in a new page list and dispatches the DiffUtil result, so pages are added, removed or moved
 * instead of all being rebuilt. getItemId and containsItem key fragments by group id, so the pager
 * can keep or drop saved fragment state when the list changes. createFragment picks the fragment
 * type from the group's subtype and adds the group id as an argument on every branch.
 */
package com.pelvonex.xmobile2.ui.trading.groups

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import com.pelvonex.news.ui.NewsListFragment
import com.pelvonex.social.ui.trading.SocialEntryFragment
import com.pelvonex.xmobile2.ui.hotinstruments.HotInstrumentsFragment
import com.pelvonex.xmobile2.ui.sentiment.list.SentimentFragment
import com.pelvonex.xmobile2.ui.trading.groups.TradingViewPagerState.TradingViewPage
import com.pelvonex.xmobile2.ui.trading.instrumentlist.TradingInstrumentsListFragment

class InstrumentGroupAdapter(superFragment: SuperFragment) : FragmentStateAdapter(superFragment) {

    /**
     * Starts empty, so the item count is zero until updateGroups is first called.
     */
    private var tradingPages: List<TradingViewPage> = emptyList()

    fun getGroup(position: Int): InstrumentGroup {
        return tradingPages[position].instrumentGroup
    }

    fun getGroupTitle(position: Int): CharSequence {
        return tradingPages[position].name
    }

    fun updateGroups(groups: List<TradingViewPage>) {
        // The diff is computed against the old list before it is replaced and dispatched after, so
        // the adapter already reports the new size when the notifications arrive.
        val diffUtil = DiffUtil.calculateDiff(InstrumentGroupDiffUtil(tradingPages, groups))
        tradingPages = groups
        diffUtil.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = tradingPages.size

    override fun getItemId(position: Int): Long = tradingPages[position].instrumentGroup.id.toLong()

    override fun containsItem(itemId: Long): Boolean {
        // Builds the id list on each call, so this is a linear scan over all pages.
        return tradingPages.map { it.instrumentGroup.id.toLong() }.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val page = tradingPages[position]

        return when (val group = page.instrumentGroup) {
            is InstrumentGroup.Special.Hot -> HotInstrumentsFragment()
            is InstrumentGroup.Special.Sentiments -> SentimentFragment()
            is InstrumentGroup.Special.News -> {
                NewsListFragment().also {
                    it.addFragmentArgument("displayMode" to NewsDisplayMode.TRADING_TAB)
                }
            }
            is InstrumentGroup.Special.Social -> SocialEntryFragment()
            is InstrumentGroup.Saveable.Favorites -> TradingInstrumentsListFragment().also {
                it.addFragmentArgument("isFavorites" to true)
            }
            is InstrumentGroup.Saveable.Custom -> TradingInstrumentsListFragment().also {
                it.addFragmentArgument("isFavorites" to false)
            }
        }.also { it.addFragmentArgument("groupId" to page.instrumentGroup.id) }
    }
}
