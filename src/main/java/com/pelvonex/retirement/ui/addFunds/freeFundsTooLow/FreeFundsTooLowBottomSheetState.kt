/*
 * Holds the four ready-to-show texts of the free-funds-too-low bottom sheet: title, body and both
 * button labels.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
data class FreeFundsTooLowBottomSheetState(
    val title: String,
    val description: String,
    val topUpButton: String,
    val cancelButton: String
): MviState
