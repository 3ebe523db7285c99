/*
 * Identifies an instrument by its name, asset class and quote id together.
 */
package com.pelvonex.portfolio.domain.filter.model

import com.pelvonex.instruments.domain.base.model.AssetClass

data class SymbolKey(val name: String, val assetClass: AssetClass, val quoteId: Int)
