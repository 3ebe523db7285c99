/*
 * Joins asset class id, name and quote id with underscores, e.g. 3, ABC, 7 gives 3_ABC_7.
 */
@file:JvmName("SymbolKeyKt")

package com.pelvonex.portfolio.domain.filter.model

fun SymbolKey.toLookupKey() = "${assetClass.id}_${name}_$quoteId"
