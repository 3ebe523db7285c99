/*
 * Row factory whose value is the open origin label from the translation use case.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.details

import com.pelvonex.localizations.R

internal data object OpenOrigin : DetailsOrderFactory(R.string.oz)
