/*
 * Discover content: a list of sections and a list of collections.
 */
package com.pelvonex.retirement.domain.model.discover

data class DiscoverData(
    val sections: List<Section>,
    val collections: List<Collection>,
)
