package com.pelvonex.retirement.ui.common.consents

import com.pelvonex.retirement.ui.common.DynamicBottomSheetState

/**
 * UI state of one consent row, with an optional details bottom sheet.
 */
data class ConsentState(
    val id: String,
    val consent: String,
    val isChecked: Boolean,
    val isError: Boolean,
    val bottomSheetState: DynamicBottomSheetState?,
)
