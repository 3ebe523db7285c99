/*
 * Adapts a list of InstrumentInfoPage entries to ViewPager2: each position's fragment comes from
 * that page's createFragment, and its title from the page's titleRes formatted through
 * stringFormatter.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.portfolio.ui.portfolio.orPageName

class InstrumentInfoPagerAdapter(
    private val stringFormatter: IStringFormatter,
    fragment: SuperFragment,
    private val pages: List<InstrumentInfoPage>,
) : FragmentStateAdapter(fragment) {
    /**
     * The page class's simple name with a trailing "Page" removed (BasicInfoPage gives BasicInfo)
     * is passed to orPageName with the formatted string; a position outside pages throws.
     */
    fun getPageTitle(position: Int): String =
        stringFormatter.getString(pages[position].titleRes).orPageName(pages[position].javaClass.simpleName.removeSuffix("Page"))

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment = pages[position].createFragment()
}
