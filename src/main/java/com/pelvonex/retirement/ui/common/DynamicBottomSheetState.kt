/*
 * Carries the text and test tag for a bottom sheet; it is Parcelable so it can travel in a
 * navigation Bundle.
 */
package com.pelvonex.retirement.ui.common

import android.os.Parcelable
import com.pelvonex.designsystem.profit.utils.text.TextData
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicBottomSheetState(
    val title: String,
    val description: TextData,
    val buttonTitle: String,
    val testTag: String

) : Parcelable
