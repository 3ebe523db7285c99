package com.pelvonex.savingsportfolio.domain.model.chooseyourfunds

import kotlinx.collections.immutable.ImmutableList

/**
 * The fund list's filters: chips of currencies, ratings and industry sectors, and the two
 * switches.
 */
data class Filters(
    val currency: ImmutableList<FilterChip>,
    val rating: ImmutableList<FilterChip>,
    val sectors: ImmutableList<FilterChip>,
    val hasEarnings: Boolean,
    val longHistory: Boolean,
)
