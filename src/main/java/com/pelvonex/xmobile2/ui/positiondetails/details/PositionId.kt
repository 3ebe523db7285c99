/*
 * Singleton DetailsFactory for PositionId, built from one localized string resource.
 */
package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.localizations.R

object PositionId : DetailsFactory(R.string.aC)
