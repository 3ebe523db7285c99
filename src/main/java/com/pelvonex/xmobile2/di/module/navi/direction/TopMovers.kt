/*
 * Describes navigation to a top movers details screen for one section, carrying its title, value
 * and style and whether to show the description.
 */
package com.pelvonex.xmobile2.di.module.navi.direction

import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.topmovers.topmoversdetails.TopMoversDetailsFragmentArgs

internal class TopMovers(
    sectionTitle: String,
    sectionValue: String,
    style: String,
    showDescription: Boolean
) : NavDirections {

    override val actionId = R.id.u9

    /**
     * Named arguments keep the three string values from being swapped without notice.
     */
    override val arguments = TopMoversDetailsFragmentArgs(
        sectionTitle = sectionTitle,
        sectionValue = sectionValue,
        style = style,
        showDescription = showDescription
    ).toBundle()

}
