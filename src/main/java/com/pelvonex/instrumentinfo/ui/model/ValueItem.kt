/*
 * Immutable Compose UI model for a titled string value with an optional suffix and bottom sheet
 * type, both defaulting to null.
 */
package com.pelvonex.instrumentinfo.ui.model

import androidx.compose.runtime.Immutable
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType

@Immutable
data class ValueItem(
    val value: String,
    val title: String,
    val suffix: String? = null,
    val bottomSheetType: FieldBottomSheetType? = null,
)
