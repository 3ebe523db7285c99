/*
 * Immutable pairing of a rule's icon variant with its display text.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Immutable

@Deprecated("Deprecated")
@Immutable
data class PasswordRequirementViewState(
    val iconVariant: IconVariant,
    val text: String,
)
