/*
 * Feeds a ViewPager2 with wallet pages by handing count, titles and fragment creation to
 * WalletPagesCreator, so one position index picks both a page's fragment and its tab title.
 */
package com.pelvonex.xmobile2.ui.wallet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment

@StabilityInferred(parameters = 0)
class WalletPagerAdapter(
    private val fragment: SuperFragment,
    private val pagesCreator: WalletPagesCreator,
) : FragmentStateAdapter(fragment) {

    fun getPageTitle(position: Int): String {
        return pagesCreator.getPageTitle(position)
    }

    override fun getItemCount() = pagesCreator.getPageCount()

    /**
     * Returns a new fragment for each call.
     */
    override fun createFragment(position: Int): Fragment {
        return pagesCreator.createFragment(position)
    }

    companion object
}
