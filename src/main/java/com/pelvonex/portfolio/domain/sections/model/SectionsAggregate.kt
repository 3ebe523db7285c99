/*
 * Result of observing sections: either the built sections with free margin and currency, or a
 * reconnecting marker.
 */
package com.pelvonex.portfolio.domain.sections.model

import java.math.BigDecimal

sealed interface SectionsAggregate {
    data class Data(
        val sections: List<Section>,
        val freeMargin: BigDecimal,
        val currency: String,
        val receivedAnyUnknownSection: Boolean,
    ) : SectionsAggregate

    data object Reconnecting : SectionsAggregate
}
