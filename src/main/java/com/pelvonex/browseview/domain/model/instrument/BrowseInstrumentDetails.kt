/*
 * Display data for one instrument: names, two identifier lists, optional description and logo, and
 * BigDecimal daily change and mid price. Only the currency has a non-null default.
 */
package com.pelvonex.browseview.domain.model.instrument

import java.math.BigDecimal

data class BrowseInstrumentDetails(
    val friendlyName: String?,
    val legacyInstrumentIds: List<String>,
    val instrumentIds: List<Int>,
    val instrumentDescription: String? = null,
    val logoUrl: String? = null,
    val dailyChange: BigDecimal? = null,
    val midPrice: BigDecimal? = null,
    val midPriceCurrency: String = ""
)
