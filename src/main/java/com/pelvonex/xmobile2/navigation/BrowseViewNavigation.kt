/*
 * Supplies the NavDirections the browse view asks for, built from its section data, without
 * navigating itself; the caller performs the navigation. Only showDialog acts directly, showing
 * the top movers category filter on the supplied FragmentManager.
 */
package com.pelvonex.xmobile2.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import com.pelvonex.browseview.domain.model.theme.Theme
import com.pelvonex.browseview.ui.adapter.sections.InstrumentsSectionItem
import com.pelvonex.browseview.ui.navigation.IBrowseViewNavigation
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode
import com.pelvonex.navigationCenter.navigation.ui.direction.SentimentsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsDetailsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsListDirection
import com.pelvonex.xmobile2.di.module.navi.direction.TopMovers
import com.pelvonex.xmobile2.ui.topmovers.filters.category.TopMoversCategoryFilterDialog
import javax.inject.Inject

class BrowseViewNavigation @Inject constructor() : IBrowseViewNavigation {
    override fun browseDirections(): NavDirections =
        NewsListDirection(NewsDisplayMode.INDEPENDENT_FRAGMENT)

    override fun newsDirections(newsKey: String): NavDirections =
        NewsDetailsDirection(newsKey = newsKey)

    /**
     * TopMovers takes its arguments by position: title, sectionValue, style, then showDescription,
     * which is not the order of this method's parameters.
     */
    override fun sectionWithDescriptionDirections(
        sectionTitle: String,
        style: String,
        showDescription: Boolean,
        sectionValue: String
    ): NavDirections = TopMovers(
        sectionTitle,
        sectionValue,
        style,
        showDescription
    )

    override fun sectionDirections(
        sectionTitle: String,
        style: String,
        sectionValue: String
    ): NavDirections {
        // Sections without a description flag open the sentiments screen in browse-view mode
        // rather than top movers.
        return SentimentsDirection(
            SentimentDisplayMode.BROWSE_VIEW,
            sectionTitle,
            style,
            sectionValue
        )
    }

    override fun showDialog(fragmentManager: FragmentManager) {
        // The dialog is told it was opened from the browse view, and the tag lets the
        // FragmentManager find it again.
        TopMoversCategoryFilterDialog.createInstance(TopMoversCategoryFilterDialog.Source.BROWSE_VIEW)
            .show(fragmentManager, "TopMoversCategoryFilterDialog")
    }
}
