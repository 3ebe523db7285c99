/*
 * Immutable state for an information bar that shows a limit name and value, plus an optional badge
 * that is enabled by default.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew

@Immutable
data class InformationBarViewState(
    val limitName: String,
    val limitValue: String,
    val badgeText: String? = null,
    val badgeStyle: BadgeNew.Style? = null,
    val badgeEnabled: Boolean = true,
)
