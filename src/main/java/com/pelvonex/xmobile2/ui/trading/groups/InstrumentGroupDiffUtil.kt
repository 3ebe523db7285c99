/*
 * Compares two lists of trading pages for DiffUtil: pages are the same item when their group ids
 * are equal, and unchanged only when the pages are equal under equals, so a change to any compared
 * field, such as the name, counts as a content change.
 */
package com.pelvonex.xmobile2.ui.trading.groups

import androidx.recyclerview.widget.DiffUtil
import com.pelvonex.xmobile2.ui.trading.groups.TradingViewPagerState.TradingViewPage

class InstrumentGroupDiffUtil(private val oldList: List<TradingViewPage>, private val newList: List<TradingViewPage>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].instrumentGroup.id == newList[newItemPosition].instrumentGroup.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size
}
