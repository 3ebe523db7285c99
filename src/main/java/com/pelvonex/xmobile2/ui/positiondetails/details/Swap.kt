/*
 * Singleton DetailsFactory for Swap, built from one localized string resource.
 */
package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.localizations.R

object Swap : DetailsFactory(R.string.tC)
