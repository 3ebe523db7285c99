/*
 * Titled group of instruments nested inside a discover section.
 */
package com.pelvonex.retirement.domain.model.discover

data class DiscoverSubsection(
    val titleKey: String,
    val instruments: List<DiscoverInstrument>,
)
