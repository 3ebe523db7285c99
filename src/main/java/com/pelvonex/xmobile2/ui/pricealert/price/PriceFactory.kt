/*
 * Wraps a price in a section titled with the price alert price string resource.
 */
package com.pelvonex.xmobile2.ui.pricealert.price

import com.pelvonex.localizations.R
import java.math.BigDecimal

object PriceFactory {
  fun createPriceSection(price: BigDecimal) =
      PriceSection(
          title = R.string.price_alert_price,
          value = price)
}
