/*
 * Extension helpers that flatten a list of asset classes, or of sub-asset classes, into one list
 * of all their instruments, in source order.
 */
package com.pelvonex.searchlegacy.domain.model

fun List<SearchInstrumentAssetClass>.getSearchAssetClasInstruments(): List<SearchInstrument> {
  return this.asSequence().map { data -> data.getSearchInstruments() }.flatten().toList()
}

fun List<SearchInstrumentSubAssetClass>.getSearchSubAssetClasInstruments(): List<SearchInstrument> {
  return this.asSequence().map { data -> data.instruments }.flatten().toList()
}
