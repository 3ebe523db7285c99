/*
 * Row factory that shows the market price as a plain string from toPlainString.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.details

import com.pelvonex.localizations.R

internal data object MarketPriceFactory : DetailsOrderFactory(R.string.mz)
