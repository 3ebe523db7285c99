/*
 * Detail row for the position's comment, empty when there is none.
 */
package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.localizations.R as StringsR

object Comment : DetailsFactory(StringsR.string.details_comment)
