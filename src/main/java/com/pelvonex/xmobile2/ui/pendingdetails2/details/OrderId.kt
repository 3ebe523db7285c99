package com.pelvonex.xmobile2.ui.pendingdetails2.details

import com.pelvonex.localizations.R

/**
 * The order's id, under the label of the position details' order id row.
 */
internal data object OrderId : DetailsOrderFactory(R.string.ZB)
