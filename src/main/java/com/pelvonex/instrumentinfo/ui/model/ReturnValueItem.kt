/*
 * Immutable Compose UI model pairing a titled ReturnValue with an optional bottom sheet type,
 * which defaults to null.
 */
package com.pelvonex.instrumentinfo.ui.model

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType

@Immutable
data class ReturnValueItem(
    val value: ReturnValue,
    val title: String,
    val bottomSheetType: FieldBottomSheetType? = null,
)
