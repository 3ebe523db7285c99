/*
 * Defines navigation targets for the browse screen. Two default methods build the details
 * destination, one from an instruments section and one from a theme. Each copies every
 * instrument's ticker and analytics parameters into a DetailsParams array and passes along a title
 * and an analytics section value. The remaining directions and the dialog are left to
 * implementations.
 */
package com.pelvonex.browseview.ui.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections

import com.pelvonex.browseview.domain.model.theme.Theme
import com.pelvonex.browseview.ui.BrowseViewFragmentDirections
import com.pelvonex.browseview.ui.adapter.sections.InstrumentsSectionItem
import com.pelvonex.browseview.ui.details.DetailsParams

interface IBrowseViewNavigation {
    fun newsDirections(newsKey: String): NavDirections

    /**
     * A plain section opens details with isTrending false. The same flag in
     * BrowseViewDetailsAnalytics.trackSectionView selects Location.Discover.Section over Trending.
     */
    fun instrumentSectionDirections(section: InstrumentsSectionItem): NavDirections =
        BrowseViewFragmentDirections
            .actionToDetails(
                title = section.title,
                params = section.instruments
                    .map { item ->
                        DetailsParams(
                            ticker = item.ticker,
                            analyticsParameters = item.analyticsParameters,
                        )
                    }.toTypedArray(),
                sectionValue = section.analyticsValue,
                isTrending = false,
            )

    /**
     * Themes reuse the same details action but with isTrending true. A theme with no instruments
     * yields an empty params array.
     */
    fun themeDirections(theme: Theme): NavDirections =
        BrowseViewFragmentDirections
            .actionToDetails(
                title = theme.title,
                params = theme.instruments
                    .map { instrument ->
                        DetailsParams(
                            ticker = instrument.ticker,
                            analyticsParameters = instrument.analyticsParameters,
                        )
                    }.toTypedArray(),
                sectionValue = theme.analyticsValue,
                isTrending = true,
            )

    fun sectionDirections(
        sectionTitle: String,
        style: String,
        sectionValue: String,
    ): NavDirections

    /**
     * The same inputs as sectionDirections, plus a flag controlling whether the destination shows
     * a description.
     */
    fun sectionWithDescriptionDirections(
        sectionTitle: String,
        style: String,
        showDescription: Boolean,
        sectionValue: String,
    ): NavDirections

    fun browseDirections(): NavDirections

    fun showDialog(fragmentManager: FragmentManager)
}
