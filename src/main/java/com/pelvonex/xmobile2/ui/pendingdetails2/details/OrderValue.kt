/*
 * Row factory for the order value, listed only when isStcOrStk is true.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.details

import com.pelvonex.localizations.R

internal data object OrderValue : DetailsOrderFactory(R.string.rz)
