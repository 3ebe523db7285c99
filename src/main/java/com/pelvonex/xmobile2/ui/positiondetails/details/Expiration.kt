/*
 * Detail row for the expiration time, shown as "-" when it is absent.
 */
package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.localizations.R as StringsR

object Expiration : DetailsFactory(StringsR.string.details_expiration)
