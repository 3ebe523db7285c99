package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.localizations.R as StringsR

/**
 * Expanded state of the details button.
 */
object Expanded : DetailsButtonData(
    title = StringsR.string.details_button_expanded,
    expanded = true
)
