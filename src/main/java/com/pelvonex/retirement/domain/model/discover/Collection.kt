/*
 * Groups discover instruments under one title key, icon and color.
 */
package com.pelvonex.retirement.domain.model.discover

data class Collection(
    val titleKey: String,
    val instruments: List<DiscoverInstrument>,
    val icon: Icon,
    val color: Color,
)
