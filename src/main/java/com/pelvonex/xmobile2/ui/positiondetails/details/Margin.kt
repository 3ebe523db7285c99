/*
 * Detail row for margin, followed by the conversion pair's second currency.
 */
package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.localizations.R as StringsR

object Margin : DetailsFactory(StringsR.string.details_margin)
