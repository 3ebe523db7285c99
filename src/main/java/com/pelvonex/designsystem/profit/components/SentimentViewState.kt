/*
 * Immutable description of a sentiment display: its type, start and end texts, a float value and
 * an optional label.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Immutable

@Immutable
data class SentimentViewState(
    val type: SentimentType,
    val startText: String,
    val endText: String,
    val sideSeparatorValue: Float,
    val labelText: String? = null
)
