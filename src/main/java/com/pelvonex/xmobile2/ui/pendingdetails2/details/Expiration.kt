/*
 * Singleton row factory for the order's expiration, or PLACEHOLDER when absent.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.details

import com.pelvonex.localizations.R

internal data object Expiration : DetailsOrderFactory(R.string.kz)
