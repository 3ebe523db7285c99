/*
 * Describes one instrument that cash operations can be filtered by.
 */
package com.pelvonex.portfolio.domain.cashOperations.filter

data class InstrumentFilterItem(
    val id: Int,
    val name: String,
    val assetClass: String,
    val description: String
)
