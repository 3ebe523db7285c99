package com.pelvonex.xmobile2.ui.positiondetails.details

import androidx.annotation.StringRes

/**
 * Sealed class for details button states.
 */
sealed class DetailsButtonData(
    @StringRes val title: Int,
    val expanded: Boolean,
)
