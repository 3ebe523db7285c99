/*
 * Row factory for the order's margin, omitted when isStcOrStk is true.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.details

import com.pelvonex.localizations.R

internal data object Margin : DetailsOrderFactory(R.string.lz)
