package com.pelvonex.searchlegacy.domain.model

/**
 * The text typed into the search bar; an empty query shows every instrument.
 */
data class SearchFilter(val query: String)
