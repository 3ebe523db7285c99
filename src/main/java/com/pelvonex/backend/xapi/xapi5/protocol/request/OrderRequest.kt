/*
 * Holds an order's fields, each nullable and defaulting to null, so a request can be built from
 * just the named arguments it needs. Price, sl, tp, expiration and offset each sit beside an
 * initial-prefixed counterpart of the same type.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import java.math.BigDecimal
import java.util.Date

data class OrderRequest(
    val order: Int? = null,
    val tradeType: Int? = null,
    val symbol: String? = null,
    val side: Int? = null,
    val quoteId: Int? = null,
    val assetClass: Int? = null,
    val volume: BigDecimal? = null,
    val price: BigDecimal? = null,
    val initialPrice: BigDecimal? = null,
    val sl: BigDecimal? = null,
    val initialSl: BigDecimal? = null,
    val tp: BigDecimal? = null,
    val initialTp: BigDecimal? = null,
    val ieDeviation: Int? = null,
    val expiration: Date? = null,
    val initialExpiration: Date? = null,
    val offset: Int? = null,
    val initialOffset: Int? = null,
    val customerValue: String? = null
)
