package com.pelvonex.savingsportfolio.domain.model.chooseyourfunds

/**
 * One chip of a filter group: its shown name and whether it is selected.
 */
data class FilterChip(
    val name: String,
    val isSelected: Boolean = false,
)
