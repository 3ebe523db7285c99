/*
 * Detail row for the market price, scaled to the instrument precision.
 */
package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.localizations.R as StringsR

object MarketPriceFactory : DetailsFactory(StringsR.string.details_market_price)
