/*
 * Wraps an activity with its list position and flags for CFD wording and price display.
 */
package com.pelvonex.social.common.activity

import androidx.compose.runtime.Immutable

@Immutable
data class HistoryActivityViewState(
    val activity: ActivityViewState,
    val useCfdSyntax: Boolean,
    val elementPosition: Int,
    val showPrice: Boolean,
)
