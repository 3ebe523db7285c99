/*
 * Detail row for the current conversion rate, listed only for cash assets whose rate is not one.
 */
package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.localizations.R as StringsR

object CurrentConversion : DetailsFactory(StringsR.string.details_current_conversion)
