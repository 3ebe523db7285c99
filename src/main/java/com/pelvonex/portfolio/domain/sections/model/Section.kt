/*
 * Holds one section's value, its profit and whether it is enabled.
 */
package com.pelvonex.portfolio.domain.sections.model

import java.math.BigDecimal

data class Section(
    val type: SectionType,
    val value: BigDecimal,
    val profit: BigDecimal,
    val isEnabled: Boolean
)
