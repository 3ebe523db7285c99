package com.pelvonex.recurringPayments.ui.common

import androidx.compose.runtime.Immutable

/**
 * One copyable row: the field's name as the title, and the label, the value that is copied.
 */
@Immutable
data class CopyableItemViewState(
    val title: String,
    val label: String,
)
