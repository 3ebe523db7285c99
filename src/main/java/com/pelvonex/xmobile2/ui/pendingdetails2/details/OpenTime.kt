/*
 * Row factory showing the order's open time through formatDotDateTimeSeconds.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.details

import com.pelvonex.localizations.R

internal data object OpenTime : DetailsOrderFactory(R.string.pz)
