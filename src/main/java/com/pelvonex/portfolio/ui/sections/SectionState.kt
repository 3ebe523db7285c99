/*
 * Holds one section row's already formatted strings with its type and enabled flag; @Immutable
 * lets Compose treat equal instances as unchanged.
 */
package com.pelvonex.portfolio.ui.sections

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.domain.sections.model.SectionType

@Immutable
data class SectionState(
    val title: String,
    val value: String,
    val profit: ReturnValue,
    val type: SectionType,
    val currency: String,
    val isEnabled: Boolean,
)
