package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.localizations.R as StringsR

/**
 * Collapsed state of the details button.
 */
object Collapsed : DetailsButtonData(
    title = StringsR.string.details_button_collapsed,
    expanded = false
)
