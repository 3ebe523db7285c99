/*
 * Navigation action to the news list, passing the display mode as a bundle argument.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.news

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode

class NewsListDirection(
    displayMode: NewsDisplayMode
) : NavDirections {
    override val actionId: Int = R.id.B
    /**
     * The key must match the argument name the destination declares.
     */
    override val arguments: Bundle = bundleOf(
        "displayMode" to displayMode,
    )
}
